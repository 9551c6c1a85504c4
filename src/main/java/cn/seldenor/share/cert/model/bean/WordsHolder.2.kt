package cn.seldenor.share.cert.model.bean

/**
 * toString is overridden, so the printed prefix differs from the class name.
 */
data class WordsHolder(
	val words: String
) {
	override fun toString(): String  = "至(words=$words)"
}
