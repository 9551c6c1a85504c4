package app.util

/**
 * The format rules for what a user types at login and in the password screens: a mainland mobile
 * number (11 digits starting with 1) and a password of 6 to 20 letters or digits.
 */
object InputValidator {

    private val PHONE = Regex("1\\d{10}")

    private val PASSWORD = Regex("[A-Za-z0-9]{6,20}")

    fun isValidPhone(phone: String): Boolean = PHONE.matches(phone)

    fun isValidPassword(password: String): Boolean = PASSWORD.matches(password)
}
