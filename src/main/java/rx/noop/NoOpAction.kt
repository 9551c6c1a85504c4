package rx.noop

import s1.b.u0.a

/**
 * A single stateless instance whose run has no effect.
 */
object NoOpAction : a {
    override fun run() {

    }
}
