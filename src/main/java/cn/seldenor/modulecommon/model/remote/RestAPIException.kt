/*
 * Carries an integer error code and a message through an exception.
 */
package cn.seldenor.modulecommon.model.remote

class RestAPIException(val errorCode: Int, val errorMsg: String) : Exception()
