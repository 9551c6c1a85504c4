/*
 * Declares a bare Exception subclass with no message or extra data.
 */
package cn.seldenor.modulelogin.ui.password.setting

class SettingPwdFailException : Exception()
