/*
 * Extension helpers that build a ViewModelDelegate from a ViewModel class for a dialog, activity
 * or fragment. The dialog and fragment variants default to unshared, while the activity variant
 * always passes shared as true.
 */
package app.seldenor.viewmodel

import androidx.lifecycle.ViewModel
import cn.seldenor.baselibrary.base.dialog.AutoDisposeDialogFragment
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.base.view.BaseFragment
import kotlin.reflect.KClass

/*
    根据fragment或者activity获取到viewModel
*/

fun <T : ViewModel> AutoDisposeDialogFragment.dialogViewModel(
    clazz: KClass<T>,
    shared: Boolean = false
): ViewModelDelegate<T> = ViewModelDelegate(clazz, shared)



fun <T : ViewModel> BaseActivity.activityViewModel(
    clazz: KClass<T>
): ViewModelDelegate<T> = ViewModelDelegate(clazz, true)


/**
 * Only this variant forwards a retained flag, which defaults to false.
 */
fun <T : ViewModel> cn.seldenor.baselibrary.base.view.BaseFragment.fragmentViewModel(
    clazz: KClass<T>,
    shared: Boolean = false,
    retained:Boolean=false
): ViewModelDelegate<T> = ViewModelDelegate(clazz, shared,retained)
