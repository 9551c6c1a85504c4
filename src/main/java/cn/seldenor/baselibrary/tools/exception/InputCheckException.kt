package cn.seldenor.baselibrary.tools.exception

import cn.seldenor.baselibrary.model.bean.InputCheckResultBean

/**
 *    desc   : 检测输入字符串，如果不通过，该异常将返回检测结果（inputCheckResult）
 */
class InputCheckException(var inputCheckResult : InputCheckResultBean): Exception()
