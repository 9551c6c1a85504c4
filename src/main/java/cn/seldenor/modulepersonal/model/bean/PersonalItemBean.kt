package cn.seldenor.modulepersonal.model.bean

// 我的个人界面的item数据
data class PersonalItemBean(val id: Int, val drawId: Int, val name: String)
