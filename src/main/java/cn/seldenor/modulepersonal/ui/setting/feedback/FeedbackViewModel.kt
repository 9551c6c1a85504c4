/*
 * Holds the feedback title and content for the form, checks that both are filled, and submits them
 * through FeedbackRepository. Each Resource state from the request becomes a SimpleLoadingState on
 * resultLiveData, which the activity reads through resultOf to drive its loading dialog and close
 * on success.
 */
package cn.seldenor.modulepersonal.ui.setting.feedback

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulepersonal.R
import app.resource.Resource
import app.loading.SimpleLoadingViewState as SimpleLoadingState
import app.util.showStatusRes
import feedback.remote.FeedbackRepository
import com.uber.autodispose.AutoDispose

class FeedbackViewModel : BaseViewModel() {

    var title: ObservableField<String> = ObservableField("")
    var content: ObservableField<String> = ObservableField("")
    private val mDataRepo by lazy(LazyThreadSafetyMode.NONE) {
        FeedbackRepository()
    }
    private val resultLiveData =
        MutableLiveData<SimpleLoadingState<BaseHttpResultBean>>()

    /**
     * Exposes the result stream read-only, so only this class posts to it.
     */
    fun resultOf(): LiveData<SimpleLoadingState<BaseHttpResultBean>> {
        return this@FeedbackViewModel.resultLiveData
    }

    /**
     * 反馈
     */
    fun submitFeedback() {

        // A null or empty title shows an error toast and stops; the title is checked first, so
        // with both empty only the title error shows.
        if (title.get().isNullOrEmpty()) {
            getApplicationContext().showStatusRes(
                ToastStatus.ERROR,
                R.string.personal_error_feedback_title_empty
            )
            return
        }
        if (content.get().isNullOrEmpty()) {
            getApplicationContext().showStatusRes(
                ToastStatus.ERROR,
                R.string.personal_error_feedback_content_empty
            )
            return
        }

        // Both fields are non-empty here; orEmpty only turns the nullable values into String.
        mDataRepo
            .submitFeedback(title.get().orEmpty(), content.get().orEmpty())
            .`as`(AutoDispose.autoDisposable<Resource<BaseHttpResultBean>>(this))
            .subscribe({
                // Idle and Loading switch loading on; Success switches it off and passes the data;
                // Failure switches it off with no apiResult.
                when (it) {
                    is Resource.Idle, is Resource.Loading -> {
                        resultLiveData.value = SimpleLoadingState(loadingState = true)
                    }
                    is Resource.Success -> {
                        resultLiveData.value = SimpleLoadingState(false, apiResult = it.data)
                    }
                    is Resource.Failure -> {
                        resultLiveData.value = SimpleLoadingState(false)
                    }
                }
            })
    }
}
