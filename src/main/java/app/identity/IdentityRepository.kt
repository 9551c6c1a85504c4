package app.identity

import app.paging.PagingBase
import app.personal.api.PersonalRepositoryImpl
import app.personal.profile.ProfileCheckerImpl
import app.resource.Resource
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import s1.b.j

class IdentityRepository : PagingBase() {
		
		// The input check has to pass before the identity data is submitted.
		fun verifyIdentity(realName: String, cardId: String): j<Resource<BaseHttpResultBean>> {
				// The same realName and cardId go unchanged to both the check and the submission.
				val checker = ProfileCheckerImpl.getInstance( ).checkIdentity( realName, cardId )
				val submit = PersonalRepositoryImpl.getInstance( ).modifyPassword( realName, cardId )
				return checker.b0 { submit }
						.E1( )
						.K3 { Resource.success( it ) }
						.C4 { Resource.failure( it ) }
						.b6( Resource.idle( ) )
		}
}
