/*
 * Validates the personal-info, identity and invoice forms, and converts a user profile to and from
 * the rows of an editable menu. Each validator fills one InputCheckResultBean. It stops at the
 * first failed rule with errMsg, errType and allow false, or else sets allow true, and then hands
 * the bean to createInputCheckObservable. Rows are matched by key, which is the localized label
 * read from BaseApplication.INSTANCE, so menu building and saving only agree while both read
 * labels in the same locale. One shared instance is reached through getInstance.
 */
package app.personal.profile

import android.content.Context
import app.personal.constant.GENDER_FEMALE
import app.personal.constant.GENDER_MALE
import app.personal.constant.ITEM_TYPE_ADD
import app.personal.constant.ITEM_TYPE_AVATAR
import app.personal.constant.ITEM_TYPE_MULTILINE
import app.personal.constant.ITEM_TYPE_SELECT
import app.personal.constant.ITEM_TYPE_TEXT
import app.personal.constant.KEY_ADDRESSEE_NAME
import app.personal.constant.KEY_ADDRESSEE_PHONE
import app.personal.constant.KEY_ADDRESS_AREA
import app.personal.constant.KEY_ADDRESS_DETAIL
import app.personal.constant.KEY_CARD_ID
import app.personal.constant.KEY_EMAIL_ADDRESS
import app.personal.constant.KEY_FAX_FILE_NUMBER
import app.personal.constant.KEY_HOBBY
import app.personal.constant.KEY_INVOICE_TITLE
import app.personal.constant.KEY_NICK_NAME
import app.personal.constant.KEY_PERSONAL_SIGN
import app.personal.constant.KEY_REAL_NAME
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.model.bean.InputCheckResultBean
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.modulecommon.model.bean.UserInfoBean
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.model.bean.InvoiceAddInputBean
import io.reactivex.Maybe

/**
 * The constructor is private, so instances come only from SingletonHolder; the class keeps no
 * mutable fields, so all callers share one stateless object.
 */
class ProfileCheckerImpl private constructor() : ProfileChecker {

    /**
     * Checks only three rows: the nickname must be non-empty, and every character of signature and
     * hobby must pass isValidXmlChar. Rows with other keys are skipped, and an empty list passes
     * with allow true.
     */
    override fun validateProfile(list: List<MenuInfo>): Maybe<InputCheckResultBean> {
        val result = InputCheckResultBean()
        result.allow = false
        for (item in list) {
            if (item.key == BaseApplication.INSTANCE.getString(R.string.personal_text_nick_name)) {
                if (item.value.isEmpty()) {
                    result.errMsg = BaseApplication.INSTANCE
                        .getString(R.string.personal_error_user_nickname_empty)
                    result.errType = KEY_NICK_NAME
                    return InputCheckResultBean.createInputCheckObservable(result)
                }
            } else if (item.key == BaseApplication.INSTANCE.getString(R.string.personal_text_signature)) {
                // Characters are tested one UTF-16 unit at a time, so a symbol outside the basic
                // plane, such as an emoji, arrives as two surrogate units and fails the check.
                for (c in item.value.toCharArray()) {
                    if (!isValidXmlChar(c)) {
                        result.errMsg = BaseApplication.INSTANCE
                            .getString(R.string.personal_error_user_personalized_signature_error)
                        result.errType = KEY_PERSONAL_SIGN
                        return InputCheckResultBean.createInputCheckObservable(result)
                    }
                }
            } else if (item.key == BaseApplication.INSTANCE.getString(R.string.personal_text_hobby)) {
                for (c in item.value.toCharArray()) {
                    if (!isValidXmlChar(c)) {
                        result.errMsg =
                            BaseApplication.INSTANCE.getString(R.string.personal_error_user_hobby_error)
                        result.errType = KEY_HOBBY
                        return InputCheckResultBean.createInputCheckObservable(result)
                    }
                }
            }
        }
        // Reached only when no rule returned early; the same bean that began with allow false is
        // flipped and emitted.
        result.allow = true
        return InputCheckResultBean.createInputCheckObservable(result)
    }

    override fun validateIdentity(realName: String, cardId: String): Maybe<InputCheckResultBean> {
        return checkIdentity(realName, cardId)
    }

    override fun buildMenuItems(userInfo: UserInfoBean): Maybe<List<MenuInfo>> {
        // Maybe.create defers building the rows until subscription, and any exception thrown while
        // reading resources or the profile goes to onError instead of escaping to the caller.
        return Maybe.create { emitter ->
            try {
                emitter.onSuccess(createMenuItems(BaseApplication.INSTANCE, userInfo))
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    override fun validateInvoice(invoiceInfo: InvoiceAddInputBean): Maybe<InputCheckResultBean> {
        return checkInvoice(invoiceInfo)
    }

    override fun buildUserInfo(list: List<MenuInfo>): UserInfoBean {
        return createUserInfo(BaseApplication.INSTANCE, list)
    }

    /**
     * Produces one row per entry of USER_INFO_TAGS in that order, then a single add row, so with
     * the eight tags the list holds nine items.
     */
    private fun createMenuItems(context: Context, userInfo: UserInfoBean): List<MenuInfo> {
        val menuList = ArrayList<MenuInfo>(USER_INFO_TAGS.size + 1)
        // The inclusive range runs one step past the last tag index; that extra step, where i
        // equals the array size, adds the ITEM_TYPE_ADD row instead of indexing the array.
        for (i in 0..USER_INFO_TAGS.size) {
            val menuItem: MenuInfo
            if (i == USER_INFO_TAGS.size) {
                menuItem = MenuInfo(type = ITEM_TYPE_ADD)
            } else {
                val tagText = context.getString(USER_INFO_TAGS[i])
                // id is the string resource id as decimal text and key is its localized label; for
                // the gender tag of a female user, value becomes the personal_female text and type
                // becomes ITEM_TYPE_SELECT.
                menuItem = MenuInfo(
                    id = USER_INFO_TAGS[i].toString(),
                    key = tagText,
                    value = getMenuValue(context, tagText, userInfo),
                    type = getItemType(context, tagText)
                )
            }
            menuList.add(menuItem)
        }
        return menuList
    }

    /**
     * Rules run in a fixed order and the first failure wins: the title, then the tax file number
     * for titleType 1, then either the four postal fields or the email.
     */
    private fun checkInvoice(inputInfo: InvoiceAddInputBean): Maybe<InputCheckResultBean> {
        val result = InputCheckResultBean()
        result.allow = false
        if (inputInfo.title.isEmpty()) {
            result.errMsg = BaseApplication.INSTANCE.getString(R.string.personal_hint_invoice_title)
            result.errType = KEY_INVOICE_TITLE
            return InputCheckResultBean.createInputCheckObservable(result)
        }
        // A tax file number is required only for an enterprise title (titleType 1, as the form
        // sets it). The title is always checked first.
        if (inputInfo.titleType == 1 && inputInfo.taxFileNumber.isEmpty()) {
            result.errMsg = BaseApplication.INSTANCE.getString(R.string.personal_hint_tax_file_number)
            result.errType = KEY_FAX_FILE_NUMBER
            return InputCheckResultBean.createInputCheckObservable(result)
        }
        // When isPaper is 0, the addressee name, phone, area and detailed address are required in
        // that order; any other isPaper value requires only a non-empty email address.
        if (inputInfo.isPaper == 0) {
            if (inputInfo.addresseeName.isEmpty()) {
                result.errMsg = BaseApplication.INSTANCE.getString(R.string.personal_hint_addressee)
                result.errType = KEY_ADDRESSEE_NAME
                return InputCheckResultBean.createInputCheckObservable(result)
            }
            if (inputInfo.addresseePhone.isEmpty()) {
                result.errMsg = BaseApplication.INSTANCE.getString(R.string.personal_hint_addressee_phone)
                result.errType = KEY_ADDRESSEE_PHONE
                return InputCheckResultBean.createInputCheckObservable(result)
            }
            if (inputInfo.area.isEmpty()) {
                result.errMsg = BaseApplication.INSTANCE.getString(R.string.personal_hint_area_select)
                result.errType = KEY_ADDRESS_AREA
                return InputCheckResultBean.createInputCheckObservable(result)
            }
            if (inputInfo.addressDetail.isEmpty()) {
                result.errMsg = BaseApplication.INSTANCE.getString(R.string.personal_hint_detail_address)
                result.errType = KEY_ADDRESS_DETAIL
                return InputCheckResultBean.createInputCheckObservable(result)
            }
        } else if (inputInfo.emailAddress.isEmpty()) {
            result.errMsg = BaseApplication.INSTANCE.getString(R.string.personal_hint_email_address)
            result.errType = KEY_EMAIL_ADDRESS
            return InputCheckResultBean.createInputCheckObservable(result)
        }
        result.allow = true
        return InputCheckResultBean.createInputCheckObservable(result)
    }

    /**
     * Only emptiness is checked, name before idCard; an idCard of any length or format passes once
     * it is non-empty.
     */
    private fun checkIdentity(name: String, idCard: String): Maybe<InputCheckResultBean> {
        val result = InputCheckResultBean()
        result.allow = false
        if (name.isEmpty()) {
            result.errMsg = BaseApplication.INSTANCE.getString(R.string.personal_hint_text_real_name)
            result.errType = KEY_REAL_NAME
            return InputCheckResultBean.createInputCheckObservable(result)
        }
        if (idCard.isEmpty()) {
            result.errMsg = BaseApplication.INSTANCE.getString(R.string.personal_hint_text_identity_id)
            result.errType = KEY_CARD_ID
            return InputCheckResultBean.createInputCheckObservable(result)
        }
        result.allow = true
        return InputCheckResultBean.createInputCheckObservable(result)
    }

    /**
     * Starts from a fresh UserInfoBean, so fields with no matching row keep the bean's defaults,
     * and when two rows share a key the later one wins.
     */
    private fun createUserInfo(context: Context, menuItems: List<MenuInfo>): UserInfoBean {
        val userInfo = UserInfoBean()
        for (menuItem in menuItems) {
            applyMenuItem(context, menuItem.key, menuItem.value, userInfo)
        }
        return userInfo
    }

    private fun applyMenuItem(
        context: Context,
        key: String,
        value: String,
        userInfo: UserInfoBean
    ) {
        // Rows with an empty key are skipped before any label lookup.
        if (key.isEmpty()) {
            return
        }
        if (key == context.getString(R.string.personal_text_user_header)) {
            userInfo.avatar = value
        } else if (key == context.getString(R.string.personal_text_nick_name)) {
            userInfo.nickname = value
        } else if (key == context.getString(R.string.personal_text_gender)) {
            // Only an exact match of the personal_female text gives GENDER_FEMALE; any other
            // value, empty included, becomes GENDER_MALE, so GENDER_UNKNOWN is never produced
            // here.
            userInfo.gender = if (context.getString(R.string.personal_female) == value) GENDER_FEMALE else GENDER_MALE
        } else if (key == context.getString(R.string.personal_text_age)) {
            // Text that is not an integer, such as an empty value, becomes age 0 instead of
            // throwing.
            userInfo.age = value.toIntOrNull() ?: 0
        } else if (key == context.getString(R.string.personal_text_industry)) {
            userInfo.profession = value
        } else if (key == context.getString(R.string.personal_text_home_town)) {
            userInfo.hometown = value
        } else if (key == context.getString(R.string.personal_text_signature)) {
            userInfo.signature = value
        } else if (key == context.getString(R.string.personal_text_hobby)) {
            userInfo.hobby = value
        }
    }

    private fun getMenuValue(
        context: Context,
        key: String,
        userInfo: UserInfoBean
    ): String {
        // Starts from an empty string, so a key with no branch, or a null signature, profession,
        // hometown or hobby, yields an empty value.
        var value = ""
        if (key == context.getString(R.string.personal_text_user_header)) {
            value = userInfo.avatar
        } else if (key == context.getString(R.string.personal_text_nick_name)) {
            value = userInfo.nickname
        } else if (key == context.getString(R.string.personal_text_gender)) {
            // Every gender other than GENDER_FEMALE, GENDER_UNKNOWN included, shows as the
            // personal_man text, and applyMenuItem reads that text back as GENDER_MALE.
            value = if (userInfo.gender == GENDER_FEMALE) {
                context.getString(R.string.personal_female)
            } else {
                context.getString(R.string.personal_man)
            }
        } else if (key == context.getString(R.string.personal_text_age)) {
            value = userInfo.age.toString()
        } else if (key == context.getString(R.string.personal_text_signature)) {
            userInfo.signature?.let { value = it }
        } else if (key == context.getString(R.string.personal_text_industry)) {
            userInfo.profession?.let { value = it }
        } else if (key == context.getString(R.string.personal_text_home_town)) {
            userInfo.hometown?.let { value = it }
        } else if (key == context.getString(R.string.personal_text_hobby)) {
            userInfo.hobby?.let { value = it }
        }
        return value
    }

    /**
     * Avatar gets its own row type; gender, age, industry and hometown get picker rows; signature
     * and hobby get multi-line rows; everything else, which among the tags is only the nickname,
     * gets plain text.
     */
    private fun getItemType(context: Context, key: String): Int {
        return when {
            key == context.getString(R.string.personal_text_user_header) -> ITEM_TYPE_AVATAR
            key == context.getString(R.string.personal_text_gender) ||
                    key == context.getString(R.string.personal_text_age) ||
                    key == context.getString(R.string.personal_text_industry) ||
                    key == context.getString(R.string.personal_text_home_town) -> ITEM_TYPE_SELECT
            key == context.getString(R.string.personal_text_signature) ||
                    key == context.getString(R.string.personal_text_hobby) -> ITEM_TYPE_MULTILINE
            else -> ITEM_TYPE_TEXT
        }
    }

    /**
     * Accepts code unit 0, tab, line feed, carriage return and the ranges 0x20 to 0xD7FF and
     * 0xE000 to 0xFFFD; other control units, surrogate units, 0xFFFE and 0xFFFF are rejected.
     */
    fun isValidXmlChar(ch: Char): Boolean {
        return ch == 0x0.toChar() || ch == 0x9.toChar() || ch == 0xA.toChar() || ch == 0xD.toChar() ||
                ch >= 0x20.toChar() && ch <= 0xD7FF.toChar() ||
                ch >= 0xE000.toChar() && ch <= 0xFFFD.toChar() ||
                ch.code >= 0x10000 && ch.code <= 0x10FFFF
    }

    /**
     * The JVM initializes this object on first access, so the single instance is created lazily
     * and only once, even with concurrent callers.
     */
    object SingletonHolder {
        private val DEFAULT_PROFILE_CHECKER = ProfileCheckerImpl()

        fun get(): ProfileCheckerImpl {
            return DEFAULT_PROFILE_CHECKER
        }
    }

    companion object {
        /**
         * This order sets the row order in createMenuItems; a new label also needs branches in
         * getMenuValue, applyMenuItem and getItemType, or its row shows empty, is dropped on save
         * and renders as text.
         */
        private val USER_INFO_TAGS = arrayOf(
            R.string.personal_text_user_header,
            R.string.personal_text_nick_name,
            R.string.personal_text_gender,
            R.string.personal_text_age,
            R.string.personal_text_signature,
            R.string.personal_text_industry,
            R.string.personal_text_home_town,
            R.string.personal_text_hobby
        )

        @JvmStatic
        fun getInstance(): ProfileCheckerImpl {
            return SingletonHolder.get()
        }
    }
}
