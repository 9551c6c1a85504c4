package app.privotec.bargain

import app.paging.PagedListLoader
import cn.seldenor.modulesharecar.model.bean.BargainListDataBean

/**
 * 议价列表的 ViewModel
 */

class BargainListViewModel : PagedListLoader<BargainListDataBean>()
