package cn.seldenor.share.cert.model.bean

/**
 * toString is overridden, so the printed prefix differs from the class name.
 */
data class WordsWrapper(
	val words: String
) {
	override fun toString(): String  = "证号(words=$words)"
}
