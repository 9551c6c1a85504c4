package app.glide.request

import android.content.Context
import w1.a.a.c
import w1.a.a.e.a
import w1.a.a.h.b
import java.io.File

/**
 * Every call uses the same fixed settings; only context, file and listener vary between calls.
 */
fun compressImage(context: Context,file :File,listener:a){
        c.i(context,file).e(90).f("").c(listener)
            .g(b.a())
            .L(100f)
            .M(100f)
            .N(1)
            .d()
}
