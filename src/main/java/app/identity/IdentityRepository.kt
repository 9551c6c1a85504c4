/*
 * Submits real-name identity data only after ProfileCheckerImpl's validation succeeds, and reports
 * the outcome as a Flowable of Resource states starting with Resource.idle.
 */
package app.identity

import app.paging.PagingBase
import app.personal.api.PersonalRepositoryImpl
import app.personal.profile.ProfileCheckerImpl
import app.resource.Resource
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import io.reactivex.Flowable

class IdentityRepository : PagingBase() {
		
		// The input check has to pass before the identity data is submitted.
		fun verifyIdentity(realName: String, cardId: String): Flowable<Resource<BaseHttpResultBean>> {
				val checker = ProfileCheckerImpl.getInstance( ).validateIdentity( realName, cardId )
				val submit = PersonalRepositoryImpl.getInstance( ).submitRealName( realName, cardId )
				// Both calls are built up front, but flatMap subscribes to submit only after
				// checker emits; a checker error skips submission and becomes Resource.failure.
				return checker.flatMap { submit }
						.toFlowable()
						.map { Resource.success( it ) }
						.onErrorReturn { Resource.failure( it ) }
						.startWith( Resource.idle( ) )
		}
}
