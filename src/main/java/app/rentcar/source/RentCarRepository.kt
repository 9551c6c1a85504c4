/*
 * Holds one shared RentCarRepository, reached through getInstance, that implements RentCarSource
 * and declares no operations of its own.
 */
package app.rentcar.source

class RentCarRepository : RentCarSource {

    companion object {
        /**
         * kotlin类中的@JvmStatic注解 可以让该方法编译成java的静态函数
         * 这样就可以用 "ClassName.method"直接调用该方法,而不用"ClassName.Companion.method"来获取companion实例后调用该方法
         * @return RentCarRepository
         */
        @JvmStatic
        fun getInstance() = SingletonHolder.value
    }

    object SingletonHolder {
        val value = RentCarRepository()
    }

}
