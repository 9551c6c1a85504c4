package app.speech

import android.content.Context
import android.speech.tts.TextToSpeech
import java.util.LinkedList
import java.util.UUID

/**
 * Reads order status texts aloud, one after another, through the system text-to-speech engine.
 * Texts queued before the engine is ready are spoken once it has started.
 */
class SpeechQueue {

    private var textToSpeech: TextToSpeech? = null
    private var ready = false
    private val pending = LinkedList<String>()

    fun setContext(context: Context) {
        if (textToSpeech != null) return
        textToSpeech = TextToSpeech(context.applicationContext) { status ->
            ready = status == TextToSpeech.SUCCESS
            if (ready) {
                while (pending.isNotEmpty()) speak(pending.removeFirst())
            } else {
                pending.clear()
            }
        }
    }

    fun enqueue(text: String) {
        if (text.isBlank()) return
        if (ready) speak(text) else pending.add(text)
    }

    private fun speak(text: String) {
        textToSpeech?.speak(text, TextToSpeech.QUEUE_ADD, null, UUID.randomUUID().toString())
    }
}
