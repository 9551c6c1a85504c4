/*
 * Builds RxJava Flowable streams of LoginResult for four flows: sending a verification code,
 * running a countdown, checking a code and logging in with a code. Each public method chains an
 * input check or a LoginRemoteRepository call and maps the response through the nested Function
 * objects. Failures are turned into result items with onErrorReturn rather than ending in onError,
 * and a loading item is emitted first. Countdown streams take Int values from
 * CommLocalDataSource.getCarTypeCount and deliver them on the Android main thread. Login clears
 * the session, checks the input, sends the request and saves credentials to UserCache before
 * emitting success.
 */
package verifycode.login

import app.data.cache.UserCache
import app.log.logThrowable
import app.login.constants.LoginConstants
import app.login.input.LoginInputCheckerImpl
import app.login.remote.LoginRemoteRepository
import app.login.result.LoginResult
import app.paging.PagingBase
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.modulecommon.model.local.datasource.CommLocalDataSource
import cn.seldenor.modulelogin.model.bean.LoginHttpBean
import cn.seldenor.modulelogin.model.bean.VerifyCodeCheckHttpBean
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

open class VerifyCodeRepository : PagingBase() {

    /**
     * Supplies the shared SendCodeCountdownMapper, so sendVerifyCode starts a countdown only after
     * the send response comes back.
     */
    private fun sendCodeResultMapper(): Function<BaseHttpResultBean, Publisher<LoginResult>> {
        return SendCodeCountdownMapper
    }

    /**
     *   验证验证码
     */
    @Deprecated("已废弃，使用验证码登录来校验验证码")
    fun verifyLogin(verifyCode: String, phone: String): Flowable<LoginResult> {
        val checkCodeInput = LoginInputCheckerImpl.getInstance()
                .checkVerifyCode(BaseApplication.INSTANCE, verifyCode)
        // The remote request is created up front and only subscribed once the input check passes
        val checkCode = LoginRemoteRepository.getInstance().checkVerifyCode(verifyCode, phone)
        // If the input check fails, the stream emits loading followed by one error result produced
        // by CodeCheckErrorMapper.
        return checkCodeInput
                .flatMap { checkCode }
                .toFlowable()
                .map(VerifyCodeCheckMapper)
                .onErrorReturn(CodeCheckErrorMapper)
                .startWithArray(LoginResult.loading())
    }

    /**
     * Any successful check response becomes verifyCodeChecked with a new, empty
     * VerifyCodeCheckHttpBean; the response fields are not read.
     */
    object VerifyCodeCheckMapper : Function<BaseHttpResultBean, LoginResult> {
        override fun apply(it: BaseHttpResultBean): LoginResult {
            return LoginResult.verifyCodeChecked(VerifyCodeCheckHttpBean())
        }
    }

    object CodeCheckErrorMapper : Function<Throwable, LoginResult> {
        override fun apply(it: Throwable): LoginResult {
            return LoginResult.error(it)
        }
    }

    /**
     *  发送验证码
     */
    fun sendVerifyCode(phone: String): Flowable<LoginResult> {
        // flatMapPublisher expands one send response into a whole stream, either countdown items
        // or a single error, after the leading loading item.
        return LoginRemoteRepository.getInstance()
                .sendVerifyCode(phone)
                .flatMapPublisher(sendCodeResultMapper())
                .onErrorReturn(SendCodeErrorMapper)
                .startWith(LoginResult.loading())
    }


    object SendCodeCountdownMapper : Function<BaseHttpResultBean, Publisher<LoginResult>> {
        override fun apply(result: BaseHttpResultBean): Flowable<LoginResult> {
            // Only code 0 counts as a successful send; any other code yields one error result and
            // no countdown.
            return if (result.code == 0) {
                CommLocalDataSource.getInstance().getCarTypeCount(LoginConstants.COUNTDOWN_SECONDS)
                        .map(SendCodeCountdownMapper.CountdownModelMapper)
                        .onErrorReturn(SendCodeCountdownMapper.CountdownStartErrorMapper)
                        .startWith(LoginResult.countdownLoading())
                        .observeOn(AndroidSchedulers.mainThread())
            } else {
                Flowable.just(LoginResult.error(Exception("验证码发送失败")))
            }
        }

        /**
         * Counts above zero become ticks, and zero or below becomes a reset. For example, 60 down
         * to 1 give ticks and 0 gives countdownReset.
         */
        object CountdownModelMapper : Function<Int, LoginResult> {
            override fun apply(count: Int): LoginResult {
                return if (count > 0) {
                    LoginResult.countdownTick(count)
                } else {
                    LoginResult.countdownReset()
                }
            }
        }

        /**
         * Logs the failure and emits a reset, so a broken countdown source ends the inner stream
         * with a result instead of an error.
         */
        object CountdownStartErrorMapper : Function<Throwable, LoginResult> {
            override fun apply(it: Throwable): LoginResult {
                logThrowable(throwable = it)
                return LoginResult.countdownReset()
            }
        }
    }


    /**
     * Handles failures of the send request itself, which happen before any countdown stream
     * exists.
     */
    object SendCodeErrorMapper : Function<Throwable, LoginResult> {
        override fun apply(it: Throwable): LoginResult {
            return LoginResult.error(it)
        }
    }

    /**
     *  倒计时
     */
    fun countdown(): Flowable<LoginResult> {
        // Unlike the countdown started after a send, this one uses CountdownTickMapper, which ends
        // through the error path when the count reaches zero.
        return CommLocalDataSource.getInstance()
                .getCarTypeCount(LoginConstants.COUNTDOWN_SECONDS)
                .map(CountdownTickMapper)
                .onErrorReturn(CountdownErrorMapper)
                .startWith(LoginResult.countdownLoading())
                .observeOn(AndroidSchedulers.mainThread())
    }

    object CountdownTickMapper : Function<Int, LoginResult> {
        override fun apply(count: Int): LoginResult {
            return if (count > 0) {
                LoginResult.countdownTick(count)
            } else {
                // Throwing here routes the zero count into CountdownErrorMapper, which logs it and
                // emits countdownReset as the final item, so subscribers never see onError.
                throw Exception("countDownOver")
            }
        }
    }

    object CountdownErrorMapper : Function<Throwable, LoginResult> {
        override fun apply(it: Throwable): LoginResult {
            logThrowable(throwable = it)
            return LoginResult.countdownReset()
        }
    }

    /**
     * 验证码登录
     */
    fun loginWithCode(phone: String, verifyCode: String): Flowable<LoginResult> {
        // Both streams are built here but only run on subscription. The login request runs only
        // after clearSession completes and this check succeeds.
        val checkCodeInput = LoginInputCheckerImpl.getInstance()
                .checkVerifyCode(BaseApplication.INSTANCE, verifyCode)
        val loginRequest = LoginRemoteRepository.getInstance()
                .verifyCodeLogin(phone, verifyCode)
        // The steps run in order: clear the session, check the input, then send the request. A
        // failure at any step becomes a single error result after loading.
        return LoginInputCheckerImpl.getInstance()
                .clearSession()
                .andThen(checkCodeInput)
                .flatMap { loginRequest }
                .toFlowable()
                .doOnNext(SaveLoginInfoConsumer)
                .map(LoginResultMapper)
                .onErrorReturn(LoginErrorMapper)
                .startWithArray(LoginResult.loading())
    }

    /**
     * Runs before LoginResultMapper, so credentials are stored by the time loginSuccess reaches
     * subscribers. Null fields are saved as empty strings, and the token is the type, a space and
     * the access token. For example, "Bearer" and "abc" give "Bearer abc", while two nulls give "
     * ".
     */
    object SaveLoginInfoConsumer : Consumer<LoginHttpBean> {
        override fun accept(bean: LoginHttpBean) {
            UserCache.saveLoginInfo(
                bean.user_id ?: "",
                (bean.token_type ?: "") + " " + (bean.access_token ?: ""),
                bean.username ?: "")
        }
    }

    object LoginResultMapper : Function<LoginHttpBean, LoginResult> {
        override fun apply(it: LoginHttpBean): LoginResult {
            return LoginResult.loginSuccess(it)
        }

    }

    object LoginErrorMapper : Function<Throwable, LoginResult> {
        override fun apply(it: Throwable): LoginResult {
            return LoginResult.error(it)
        }
    }

}
