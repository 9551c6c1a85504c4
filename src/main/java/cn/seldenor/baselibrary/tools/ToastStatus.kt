/*
 * Two status values, SUCCESS and ERROR, for the custom toast.
 */
package cn.seldenor.baselibrary.tools

/**
 * 自定义Toast的状态
 */
enum class ToastStatus
{
    SUCCESS,
    ERROR
}
