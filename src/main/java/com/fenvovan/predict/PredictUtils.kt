/*
 * Stateless helpers grouped in one object: system-property readers that parse, default and
 * range-check values, and result wrappers that convert between Result.Failure, HandledThrowable
 * and CompletedWithCancellation. It also boxes primitive classes, parses hex digits and
 * ContentValues booleans, and holds weather helpers for colors, the fragment list and the fortune
 * request URL. The numeric property readers funnel through getLongProperty, and every property
 * reader ends at getSystemProperty. buildFortuneUrl reads its domain from PrefsWriter preferences.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenvovan.predict

import android.content.ContentValues

object PredictUtils {

    /**
     * 读取long类型的系统属性, 超出范围时抛出异常
     * default :   默认值
     * min     :   最小值
     * max     :   最大值
     */
    fun getLongProperty(name: String, default: Long, min: Long, max: Long): Long {

        val prop = getSystemProperty(name)
        val result = if (prop != null) {
            // A set but unparsable value such as "12x" throws IllegalStateException through
            // error().
            prop.toLongOrNull() ?: error("System property '$name' has unrecognized value '$prop'")
        } else {
            default
        }
        // Only a property that was actually set is range-checked, so an unset property returns its
        // default unchecked; with min 1, a set value "0" throws while an unset one with default 0
        // returns 0.
        if (prop != null && result !in min..max) error("System property '$name' should be in range $min..$max, but is '$result'")

        return result
    }


    /**
     * 读取boolean类型的系统属性
     */
    @JvmStatic
    fun getBooleanProperty(name: String, default: Boolean): Boolean {
        // toBoolean is true only for "true" in any case, so any other set value, including "1",
        // reads as false rather than the default.
        return getSystemProperty(name)?.toBoolean() ?: default
    }

    /**
     * 装箱
     */
    fun toBoxedClass(clz: ClassSource): Class<*> {
        val clazz = (clz as ClassProvider).targetClass

        // Reference types return unchanged; primitives are matched by class name to their wrapper,
        // e.g. int becomes Integer.
        if (!clazz.isPrimitive) return clazz

        return when (clazz.name) {
            "double" -> java.lang.Double::class.java
            "int" -> java.lang.Integer::class.java
            "byte" -> java.lang.Byte::class.java
            "char" -> java.lang.Character::class.java
            "long" -> java.lang.Long::class.java
            "void" -> java.lang.Void::class.java
            "boolean" -> java.lang.Boolean::class.java
            "float" -> java.lang.Float::class.java
            "short" -> java.lang.Short::class.java
            else -> clazz
        }
    }

    /**
     * 读取正数类型的系统属性
     * default :   默认值
     */
    fun getPositiveLongProperty(name: String, default: Long): Long {
        // With the lower bound 1, a set value of 0 or below throws.
        return getLongProperty(name, default, 1, Long.MAX_VALUE)
    }


    fun hexDigitValue(c: Char): Int {
        // Yields 0..15, e.g. 'C' gives 'C' - 'A' + 10 = 12.
        return when (c) {
            in '0'..'9' -> c - '0'
            in 'a'..'f' -> c - 'a' + 10
            in 'A'..'F' -> c - 'A' + 10
            else -> throw IllegalArgumentException("Unexpected hex digit: $c")
        }
    }


    /**
     * 根据颜色字符串获取对应的资源
     */
    @JvmStatic
    fun getColorResourceId(color: String): Int {
        return when {
            // The input is upper-cased first, so "#ffff00" also matches; any unlisted color falls
            // back to the fine color.
            color.uppercase() == "#FFFF00" || color.uppercase() == "#0000FF" -> R.color.weather_status_fine
            color.uppercase() == "#FF0000" || color.uppercase() == "#FFA500" -> R.color.weather_status_thunder
            else -> R.color.weather_status_fine
        }
    }

    @JvmStatic
    fun createFailure(exception: Throwable): Any =
        Result.Failure(exception)


    @JvmStatic
    fun throwNullReceiver(): Nothing =
        throw NullPointerException()

    fun getJavaClass(clz: ClassSource): Class<*> {
        return (clz as ClassProvider).targetClass
    }


    @JvmStatic
    fun insertWeatherItem(list: MutableList<WeatherDetailFragment>?, saved: MutableList<WeatherInfo>?, city: WeatherInfo) {
        if (list == null) return
        // Nothing is inserted when there is no fragment list or no saved cities.
        if (saved.isNullOrEmpty()) return
        // The inserted city is always marked non-main.
        city.isMain = false
        if (list.isEmpty()) {
            list.add(WeatherDetailFragment.newInstance(city, true))
            return
        }
        // The list is non-empty here, so index 1 is valid; when the first saved city is main, the
        // new page goes right after it, otherwise at the front.
        val mainCity = saved[0]
        if (mainCity.isMain) {
            list.add(1, WeatherDetailFragment.newInstance(city, true))
        } else {
            list.add(0, WeatherDetailFragment.newInstance(city, true))
        }
    }

    fun getSystemProperty(name: String): String? {
        return try {
            // A SecurityException is treated the same as an unset property.
            System.getProperty(name)
        } catch (_: SecurityException) {
            null
        }
    }


    fun getBooleanValue(values: ContentValues, key: String): Boolean {
        val o = values[key]
        // Strings are true for "true" in any case or "1"; numbers are true when non-zero after
        // truncation to Int, so 0.5 reads false.
        return when (o) {
            is Boolean -> o
            is CharSequence -> o.toString().toBoolean() || o == "1"
            is Number -> o.toInt() != 0
            else -> false
        }
    }

    /* 成功时附带取消回调, 失败时包装异常 */
    fun mapResult(value: Any?, result: UnaryFunction<in Throwable, UnitValue>?): Any? {
        // A Failure's exception becomes HandledThrowable; any other value is paired with the
        // callback when one is given.
        return when (val exception = (value as? Result.Failure)?.exception) {
            null -> if (result != null) CompletedWithCancellation(
                value, result
            ) else value

            else -> HandledThrowable(exception)
        }
    }

    /*  获取天气服务域名 */
    @JvmStatic
    fun getWeatherDomain(): String? {
        return PrefsWriter.prefs.getString("weather_domain", "https://service.example/v1/")
    }


    fun getIntProperty(name: String, default: Int, min: Int = 1, max: Int = Int.MAX_VALUE): Int {
        // Default and bounds widen to Long for the check and the result narrows back; min defaults
        // to 1.
        return getLongProperty(name, default.toLong(), min.toLong(), max.toLong()).toInt()
    }


    val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

    fun throwOnFailure(value: Any?) {
        if (value is Result.Failure) throw value.exception
    }

    @JvmStatic
    fun unwrapResult(value: Any?): Any? {
        // Turns mapResult's HandledThrowable back into a Result.Failure and passes other values
        // through.
        return if (value is HandledThrowable) createFailure(value.exception) else value
    }
    @JvmStatic
    fun buildFortuneUrl(date: String): String {
        // One clock read is both signed and sent as ts, so signature and timestamp always match.
        val nowKey: Long = System.currentTimeMillis()
        // The path is appended straight after the stored domain, whose default ends in a slash.
        return getWeatherDomain() + "fortune?&c=" + SignatureGenerator.getInstance().sign(nowKey) + "&ts=" + nowKey + "&date=" + date + "&lan=" + CurrentIndexFinder.getLanguage()
    }

    fun hashCodeOrZero(value: Any?): Int {
        if (value == null) return 0
        return value.hashCode()
    }


}
