/*
 * Parses the bundled province.json asset into a list of ProvinceBean with Gson, either
 * synchronously or wrapped in an RxJava Maybe. One shared instance is created lazily through the
 * holder object. Both loaders read the text through readAssetText and parse it again on every
 * call, because nothing is cached.
 */
package app.data

import android.content.Context
import app.log.logThrowable
import cn.seldenor.modulecommon.model.bean.ProvinceBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Maybe
import io.reactivex.MaybeOnSubscribe
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class ProvinceRepository private constructor() {



    fun loadProvincesAsync(context: Context): Maybe<List<ProvinceBean>> {
        // Maybe.create defers the work, so the asset is read and parsed only on subscription, on
        // the subscriber's scheduler, and again for each subscription.
        return Maybe.create(
            MaybeOnSubscribe{ emitter ->
                val json = readAssetText(context, "province.json")
                val gson = Gson()
                val type = object : TypeToken<List<ProvinceBean>>() {}.type
                val list = gson.fromJson<List<ProvinceBean>>(json, type)

                emitter.onSuccess(list)
                emitter.onComplete()
            }
        )
    }

    fun loadProvinces(context: Context): List<ProvinceBean> {
        val cityJson = readAssetText(context, "province.json")
        val gson = Gson()
        val type = object : TypeToken<List<ProvinceBean>>() {}.type
        return gson.fromJson(cityJson, type)

    }

    private fun readAssetText(context: Context, fileName: String): String {
        val builder = StringBuilder()
        try {
            BufferedReader(InputStreamReader(context.assets.open(fileName))).use { reader ->
                var line = reader.readLine()
                // Lines are appended with no separators, and reading stops at the end of the file
                // or at the first empty line. On IOException the text read so far is returned,
                // which may be empty.
                while (line != null && !line.isEmpty()) {
                    builder.append(line)
                    line = reader.readLine()
                }
            }
        } catch (e: IOException) {
            logThrowable(throwable = e)
        }

        return builder.toString()
    }

    object ProvinceRepositoryHolder {
        val repository: ProvinceRepository = ProvinceRepository()
    }

    companion object {

        @JvmStatic
        val instance: ProvinceRepository
            get() = ProvinceRepositoryHolder.repository
    }
}
