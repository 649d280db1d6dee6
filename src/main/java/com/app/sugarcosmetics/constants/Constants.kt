/*
 * Holds the app's shared keys, numeric codes and lookup helpers in one object, with nested objects
 * grouped by concern: screen and extra keys, preference and remote-config names, request codes,
 * status values and tag strings. Most entries are plain vals. Many have a lowercase @JvmField twin
 * that exposes the same value as a public static field for Java callers. Some members are vars, so
 * their values are mutable state shared across the process. The helper functions map codes to
 * labels by comparing against those current values. Kotlin initializes each nested object on its
 * own, the first time one of its members is read.
 */
package com.app.sugarcosmetics.constants

import com.microsoft.clarity.j5.d
import com.microsoft.clarity.q5.f

object Constants {

    /**
     * A mutable flag for the whole process that starts at 0; a write from any screen changes what
     * every later reader sees, and nothing here resets it.
     */
    var whatsappUpdateEnabled: Int = 0

    /**
     * Each key string equals its member name, so a value stored under one of these keys is found
     * only through the same constant or the identical literal.
     */
    object Controller {
        val ControllerName = "ControllerName"
        val AddToCartButton = "AddToCartButton"
        val AddToCartMenu = "AddToCartMenu"
        val BottomSheetShouldOpen = "BottomSheetShouldOpen"
    }

    object Lists {
        /**
         * This is a shared ArrayList, not a read-only list, so an add or remove anywhere changes
         * the options every later reader gets; positions follow the written order, so index 3 is
         * Prefer Not To Say.
         */
        val userGender = arrayListOf("Male", "Female", "Other", "Prefer Not To Say")
    }

    /**
     * Each value packs two to seven class names, separated by spaces, into one string, so a
     * whole-string comparison needs the same names in the same order.
     */
    object WebViewConstant {
        val HEADER_BANNER_COLOR_SCHEME_LIGHT = "header-banner color-scheme-light"
        val MAIN_HEADER_HEADER_HAS_NO_BG_HEADER_BASE_ICONS_DESIGN_LINE_COLOR_SCHEME_DARK_COLOR_STICKY_DARK =
            "main-header header-has-no-bg header-base icons-design-line color-scheme-dark color_sticky_dark"
        val TOPBAR_WRAPP_COLOR_SCHEME_DARK = "topbar-wrapp color-scheme-dark"
        val FOOTER_CONTAINER_COLOR_SCHEME_LIGHT = "footer-container color-scheme-light"
    }

    val Collection_Name = "Collection_Name"
    @JvmField val collection_Name = Collection_Name

    val Collection_ID = "Collection_ID"
    @JvmField val collection_ID = Collection_ID

    /**
     * The stored key is lowercase (source_screen_name) even though the member name is capitalized,
     * so a caller writing the literal must use the lowercase form.
     */
    val Source_Screen_Name = "source_screen_name"
    @JvmField val source_Screen_Name = Source_Screen_Name

    val Search_Text = "search_text"

    /**
     * These values are compared as plain strings and must match exactly; ActivityName, for one,
     * holds ActivityNameActivity rather than its own member name.
     */
    object Activity {
        val HomeScreenActivity = "HomeScreenActivity"
        @JvmField val homeScreenActivity = HomeScreenActivity
        val CartScreenActivity = "CartScreenActivity"
        val ReferralActivity = "ReferralActivity"
        @JvmField val referralActivity = ReferralActivity
        val RazorPayActivity = "RazorPayActivity"
        @JvmField val razorPayActivity = RazorPayActivity
        val ProceedToPreviousScreenAfterLogin = "ProceedToPreviousScreenAfterLogin"
        @JvmField val proceedToPreviousScreenAfterLogin = ProceedToPreviousScreenAfterLogin
        val OrderPlacedActivity = "OrderPlacedActivity"
        val SearchScreenActivity = "SearchScreenActivity"

        val ActivityName = "ActivityNameActivity"
        @JvmField val activityName = ActivityName
        val VirtualTryOnActivity = "VirtualTryOnActivity"
        /**
         * The activities' simple names, written out so that this file does not need the screens to
         * compile; renaming an activity must change its value here too.
         */
        val ChooseProductActivity: String = "ChooseProductActivity"
        @JvmField val chooseProductActivity = ChooseProductActivity
        val SwatchesShadeActivity: String = "SwatchesShadeActivity"
        @JvmField val swatchesShadeActivity = SwatchesShadeActivity
        val ProductScreenActivity: String = "ProductScreenActivity"
        @JvmField val productScreenActivity: String = ProductScreenActivity
        /**
         * The value carries a V2 suffix that the member name lacks, so a string check against
         * CollectionActivity succeeds only for CollectionActivityV2.
         */
        val CollectionActivity: String = "CollectionActivityV2"
        @JvmField val collectionActivity: String = CollectionActivity
        val WishListActivity: String = "WishListActivity"
        val LoyaltyRewardsActivity: String = "LoyaltyRewardsActivity"
        @JvmField val loyaltyRewardsActivity = LoyaltyRewardsActivity
        /**
         * Holds the same string as LoyaltyRewardsActivity, so a string comparison cannot tell
         * these two members apart.
         */
        val LoyaltyRewardsActivityRedirect: String = "LoyaltyRewardsActivity"
        /**
         * The simple name of com.app.sugarcosmetics.new_offers.new_offers.
         */
        val NewOffers: String = "new_offers"
        /**
         * The member name and value differ: rewards holds NewRewardsActivity.
         */
        val rewards: String = "NewRewardsActivity"
        val UpdateSearchScreenActivity: String = "UpdateSearchScreenActivity"
    }

    object Fragment {
        val FragmentShouldBeSelected = "FragmentShouldBeSelected"
        val CartFragment = "CartFragment"
        @JvmField val cartFragment = CartFragment
    }

    object StockStatus {
        /**
         * Uppercase labels with a space or hyphen, unlike the lowercase tag forms in TagsForUi; an
         * exact comparison needs the matching form.
         */
        val soldOut = "SOLD OUT"
        val preOrder = "PRE-ORDER"
    }

    object Bundle {
        /**
         * This is the only const val in Bundle. It is inlined into callers at compile time and can
         * serve as a Java switch case or an annotation argument, while the other keys here are
         * read at run time.
         */
        const val GUEST_AVAILABLE = "GUEST_AVAILABLE"
        val Otp = "Otp"

        val AllImageReview = "AllImageReview"
        @JvmField val allImageReview = AllImageReview
        val AllImageWithReview = "AllImageWithReview"
        val skuList = "skuList"
        val SelectedImageReview = "SelectedImageReview"
        @JvmField val selectedImageReview = SelectedImageReview
        val SelectedImageWithReview = "SelectedImageWithReview"
        val SugarType = "SugarType"
        @JvmField val sugarType = SugarType
        /**
         * The member is spelled Imags but its key string is Images.
         */
        val Imags = "Images"
        @JvmField val imags = Imags
        val VariantList = "VariantList"
        val Variant = "Variant"
        @JvmField val variant = Variant
        /**
         * A few keys here, such as rows, imageSrc and title, are lowercase while most are
         * capitalized; key lookup is case sensitive.
         */
        val Rows = "rows"
        val ImageSrc = "imageSrc"
        @JvmField val imageSrc = ImageSrc
        val VariantPrice = "variantPrice"
        val VariantTitle = "variantTitle"
        val Title = "title"
        @JvmField val title = Title
        val SHARE_NAV_URL = "Share_Nav_Url"
        val Product_Response = "Product_Response"
        val Review = "Review"
        @JvmField val review = Review
        val ReferralCodeResponseBody = "ReferralCodeResponseBody"
        @JvmField val referralCodeResponseBody = ReferralCodeResponseBody
        val AWB = "AWB"
        val Quantity = "Quantity"
        @JvmField val quantity = Quantity
        val Phone_Number = "Phone_Number"
        val whatsappOtp = "whatsappOtp"
        val TransactionId = "TransactionId"
        val FirstName = "FirstName"
        val LastName = "LastName"
        val Email = "Email"
        val Signature = "Signature"

        val CustomerEmails = "CustomerEmails"
        val SendOTP = "SendOTP"
        // The login steps' keys as the login screens name them.
        @JvmField val sendOTP = SendOTP
        @JvmField val phone_Number = Phone_Number
        @JvmField val transactionId = TransactionId
        @JvmField val firstName = FirstName
        @JvmField val lastName = LastName
        @JvmField val email = Email
        @JvmField val signature = Signature
        @JvmField val customerEmails = CustomerEmails
        @JvmField val otp = Otp

        val isTrueCaller = "isTrueCaller"
        val Variant_ID = "Variant_ID"
        @JvmField val variant_ID = Variant_ID
        val Customer_Id = "Customer_Id"
        @JvmField val customer_Id = Customer_Id
        val BankList = "BankList"
        val Payload = "Payload"
        @JvmField val payload = Payload
        val PaymentProcedure = "PaymentProcedure"
        val SKIP_BUTTON = "SKIP_BUTTON"
        val Terms_Conditions = "Terms_Conditions"
        @JvmField val terms_Conditions = Terms_Conditions
        val Discount_Price = "Discount_Price"
        @JvmField val discount_Price = Discount_Price
        val ProductDataList = "ProductDataList"
        @JvmField val productDataList = ProductDataList
        val Product_Id = "Product_Id"
        @JvmField val product_Id = Product_Id
        val User = "User"
        @JvmField val user = User
        val PIN_CODE = "PIN_CODE"
        val Proceed_To_Payment = "Proceed_To_Payment"
        @JvmField val proceed_To_Payment = Proceed_To_Payment
        val AddressListEmpty = "AddressListEmpty"
        @JvmField val addressListEmpty = AddressListEmpty
        val PIN_CODE_RESPONSE = "PIN_CODE_RESPONSE"
        val Help = "Help"
        @JvmField val help = Help
        val Track_Order_Number = "Track_Order_Number"
        val INCLUDE_OUT_OF_STOCK = "INCLUDE_OUT_OF_STOCK"
        val SortList = "SortList"
        val SelectedSort = "SelectedSort"
        val Resbody = "Resbody"
        val S_status = "S_status"
        val Order_Detail = "Order_Detail"
        @JvmField val order_Detail = Order_Detail
        val Order_PLace = "Order_Place"
        val TextFacets = "TextFacets"
        @JvmField val textFacets = TextFacets
        val isCollectionFilterApplied = "isCollectionFilterApplied"
        val SelectedTextFacets = "SelectedTextFacets"
        @JvmField val selectedTextFacets = SelectedTextFacets
        /**
         * Banner and Product store BannerBundle and BundleBundle, suffixes their member names
         * lack. This Product is therefore a different key from Intent.Product, which holds
         * ProductIntent.
         */
        val Banner = "BannerBundle"
        val FeatureList = "FeatureList"
        @JvmField val featureList = FeatureList
        val FinishList = "FinishList"
        @JvmField val finishList = FinishList
        val FormulationList = "FormulationList"
        @JvmField val formulationList = FormulationList
        val ProductShadeList = "ProductShadeList"
        @JvmField val productShadeList = ProductShadeList
        val ProductConcernList = "ProductConcernList"
        @JvmField val productConcernList = ProductConcernList
        val AvailabilityList = "AvailabilityList"
        @JvmField val availabilityList = AvailabilityList
        val ProductTypeList = "ProductTypeList"
        @JvmField val productTypeList = ProductTypeList
        val CollectionResponse = "CollectionResponse"
        @JvmField val collectionResponse = CollectionResponse
        val PlacedOrder = "PlacedOrder"
        @JvmField val placedOrder = PlacedOrder
        val ThankYouOrder = "ThankYouOrder"
        val SelectAddress = "SelectAddress"
        @JvmField val selectAddress = SelectAddress
        val Cart = "Cart"
        @JvmField val cart = Cart
        /**
         * Bundle.Bag_Quantity and Intent.Bag_Quantity hold the same string, as do the two
         * Discount_Price keys, so either constant reads the same extra.
         */
        val Bag_Quantity = "Bag_Quantity"
        @JvmField val bag_Quantity = Bag_Quantity
        val Product = "BundleBundle"
        @JvmField val product = Product
        val Handle = "Handle"
        @JvmField val handle = Handle
        val ClickItem = "ClickItem"
        val GWP_Product = "GWP_Product"
        val INVOICE = "INVOICE"

        val AddressList = "AddressList"
        @JvmField val addressList = AddressList
        val Variants = "Variants"
        val GIFT_CARD_PRICE = "GIFT_CARD_PRICE"
        val DRAFT_TOKEN = "DRAFT_TOKEN"
        val GUEST_DETAILS = "GUEST_DETAILS"
        val VALUE = "VALUE"
        val LOCATION_DENIED_ADDRESS_SAVE = "LOCATION_DENIED_ADDRESS_SAVE"
        /**
         * The member is named index, but the stored key is the uppercase INDEX.
         */
        val index = "INDEX"
        val FromCart = "FromCart"
        @JvmField val fromCart = FromCart
        val PRODUCT_REVIEW = "PRODUCT_REVIEW"
        val VARIANT_REVIEW = "VARIANT_REVIEW"
        val REVIEW_REVIEW = "REVIEW_REVIEW"
        val VTO_LINK = "VTO_LINK"
        /**
         * The stored value is spelled razaorPayOffer, so a literal written anywhere else must use
         * that exact spelling to meet this key.
         */
        val RazorPayOffer = "razaorPayOffer"
        @JvmField val razorPayOffer = RazorPayOffer
        val DRAFT_ORDER = "draftOrder"
        /**
         * Differs from DRAFT_ORDER only by its request suffix, so the two keys never collide in
         * one bundle.
         */
        val DRAFT_ORDER_REQUEST = "draftOrderrequest"
        // The checkout keys as the checkout screens name them.
        @JvmField val thankYouOrder = ThankYouOrder
        @JvmField val paymentProcedure = PaymentProcedure

        val VPA_ID = "vpa_id"
        val IMAGE_JSON = "image_json"
        val Is_Preferred = "isPreferred"
        /**
         * Intent.isLoot holds the same string, so both constants address one extra.
         */
        val isLoot= "isLoot"
        val lootAmount = "lootAmount"
        val showLootThankyou = "showLootThankyou"
        val isCVAdded = "isCVAdded"
        val isOfferProduct = "isOfferProduct"
        val offerGradient = "offerGradient"


        val SECOND_PAY_FAILED = "secondPayFailed"
        val SECOND_PAY_FAILED_MSG = "secondPayFailedMSG"
    }

    object RazorPay {

        /**
         * This RequestCode is 0, below the 500-and-up numbers in the RequestCode object, so a
         * result handler checking both sets can still tell this case apart by value.
         */
        val RequestCode = 0
        @JvmField val requestCode = RequestCode
        val Method = "Method"
        val Error = "RazorPayError"
        /**
         * RazorPayOfferError is the Int 1, unlike the string keys beside it.
         */
        val RazorPayOfferError = 1
        val CANCEL_PAYMENT = "cancelPayment"
    }


    /**
     * Most keys here match their member name, but several add a suffix: Product becomes
     * ProductIntent and Cart_Detail becomes Cart_Detail_Response.
     */
    object Intent {
        val NAV_URL = "NAV_URL"
        val UPI = "UPI"
        val ReferralMappingRequest = "ReferralMappingRequest"
        val Cart_Detail = "Cart_Detail_Response"
        val Discount_Price = "Discount_Price"
        val Coupon_Sequence = "Coupon_sequence"
        val Coupon_Type = "Coupon_type"
        val Coupon = "Coupon"
        val ProductType = "ProductType"
        val ProductPrice = "ProductPrice"
        @JvmField val productPrice = ProductPrice
        val ProductName = "ProductName"
        @JvmField val productName = ProductName
        val Bag_Quantity = "Bag_Quantity"
        @JvmField val bag_Quantity = Bag_Quantity
        val ClubMemberState = "ClubMemberState"
        val Menu = "menu"
        @JvmField val menu = Menu
        val URL = "url"
        val Is_Address_Added_Successfully = "Is_Address_Added_Successfully"
        @JvmField val is_Address_Added_Successfully = Is_Address_Added_Successfully
        val Address = "Address"
        @JvmField val address = Address
        /**
         * addressCount holds Address, the same string as Address above, so in one Intent a value
         * put under either key replaces the other.
         */
        val addressCount = "Address"
        val SugarOptionsIndex = "SugarOptionsIndexIntent"
        @JvmField val sugarOptionsIndex = SugarOptionsIndex


        val Product = "ProductIntent"
        val Clicked_Variant = "ClickedVariantIntent"
        @JvmField val clicked_Variant = Clicked_Variant
        val SugarOptions = "SugarOptionsIntent"
        @JvmField val sugarOptions = SugarOptions
        val Variant = "VariantIntent"
        @JvmField val variant = Variant
        val SwatchType = "SwatchTypeIntent"
        val SugarType = "SugarTypeIntent"
        @JvmField val sugarType = SugarType
        val ProductID = "ProductIDIntent"
        @JvmField val productID = ProductID
        val VariantID = "VariantIDIntent"
        @JvmField val variantID = VariantID
        val View = "View"


        val lootContentType = "lootContentType"
        val isLoot= "isLoot"
        val lootBanner = "lootBanner"
        val lootUrl = "lootUrl"
        val lootShutter = "lootShutter"


    }

    /**
     * Display-style strings with capitals and spaces; an exact comparison needs, for example,
     * Arriving Today written just so.
     */
    object CurrentStatus {
        val CONFIRMED = "Confirmed"
        val SHIPPED = "Shipped"
        val ARRIVING_TODAY = "Arriving Today"
        val DELIVERED = "Delivered"
    }

    /**
     * These are vars, so code anywhere can reassign a status string for the whole process. Go by
     * the values, not the names: COMPLETED holds COMPLETE, CANCEL holds CANCELLED and NOT_FOUND
     * holds CANCEL.
     */
    object OrderStatus {
        var COMPLETED: String = "COMPLETE"
        var PROCESSING: String = "PROCESSING"
        var CANCEL: String = "CANCELLED"
        var NOT_FOUND: String = "CANCEL"
        var PENDING: String = "PENDING"
    }

    /**
     * Codes 0 to 4, held in vars, so the when below compares against whatever they hold at call
     * time.
     */
    object ReferralStatus {
        var Mob_not_verified: Int = 0
        var Order_not_placed: Int = 1
        var Active: Int = 2
        var Hold: Int = 3
        var Blocked: Int = 4

        /**
         * Because the codes are not constants, each branch is an equality test tried from the top,
         * and the first match wins. For example, 3 gives Hold, while 7 gives an empty string; null
         * equals no Int and also gives an empty string.
         */
        fun getReferralInStringValue(status: Int?): String {
            return when (status) {

                Mob_not_verified -> "Mob_not_verified"

                Order_not_placed -> "Order_not_placed"

                Active -> "Active"

                Hold -> "Hold"

                Blocked -> "Blocked"

                else -> ""
            }
        }

        /**
         * Only null and the empty string give disabled; a blank code such as a single space is not
         * empty and gives enabled.
         */
        fun codeStatus(referralCode: String?): String {
            return if (referralCode != null && referralCode.isNotEmpty()) "enabled" else "disabled"
        }
    }

    object PaymentGateWay {
        /**
         * Gateway ids are strings, Razorpay 2 and JustPay 3, so an equality check against the Int
         * 2 never matches.
         */
        val Razorpay = "2"
        @JvmField val razorpay = Razorpay
        val JustPay = "3"
        @JvmField val justPay = JustPay
    }

    object Preferences {
        /**
         * The const keys are inlined where used, and the rest are read through the object at run
         * time. This Address is a separate constant from Intent.Address, though both strings are
         * Address.
         */
        const val UserObject = "UserObject"
        val SecurityTokenObject = "SecurityTokenObject"
        const val Address = "Address"
        const val AddressV2 = "AddressV2"
        const val CheckOutAddress = "CheckOutAddress"
        const val CheckOutAddressV2 = "CheckOutAddressV2"
        const val PlacedOrderDetail = "PlacedOrderDetail"
        const val LoginId = "LoginId"
        const val PushNotificationToken = "PushNotificationToken"
        const val CollectionId = "CollectionId"
        const val PinCode = "PinCode"
        const val AdvertisingId = "AdvertisingId"
        val IsUserNotAvailableInCleverTap = "IsUserNotAvailableInCleverTap"
        const val splashJson = "splashJson"
        const val timesVTOTutorialShown = "timesVTOTutorialShown"
        const val noOfsessionsBeforeNotifcation = "noOfsessionsBeforeNotifcation"
        const val cacheDeleteDate = "cacheDeleteDate"
        val GUID = "GUID"
        val userSkipButtonCount = "UserSkipButtonCount"
        val Login_Screen_Skip_Button = "Login_Screen_Skip_Button"
        val pushNotificationTokenForOnce = "PushNotificationTokenForOnce"
        val UtmApiCallSuccess = "UtmApiCallSuccess"
        const val fileUri = "fileUri"
        const val ProductBNPLData = "ProductBNPLData"
        val AvailableKeyForRemoteConfig = "Available_Key_For_Remote_Config"
        val minVersion = "Min_Version_"
        val SKIP_BUTTON_PRESSED = "SKIP_BUTTON_PRESSED"
        val FreshChatToken = "FreshChatToken"
        val cartMessageOnHomePage = "CartMessageOnHomePage"
        const val IconString            = "iconString"
        val loginPlatform = "LoginPlatform"
    }

    object UserLogin {
        /**
         * Codes 1 to 3; none is 0, so an Int left at its default matches none of them.
         */
        val Preverified = 1
        val MultipleUser = 2
        val NewUser = 3
        @JvmField val preverified = Preverified
        @JvmField val multipleUser = MultipleUser
        @JvmField val newUser = NewUser
    }

    object HTTP_STATUS {
        /**
         * Standard HTTP status numbers. Only RESULT_FAILED is const, so only it is a static final
         * field that a Java switch case can use; the others are read through getters.
         */
        val RESULT_OK = 200
        const val RESULT_FAILED = 400
        val RESULT_UNAUTHORIZED = 401
        val SERVER_ERROR = 500
        val TIME_OUT = 504
    }

    object RequestCode {
        /**
         * Codes run from 500 to 517, with playUpdateRequestCode apart at 1234; a returned result
         * is matched by comparing its number with these.
         */
        val UPIRequestCode = 505

        val ProductScreenActivity = 506
        @JvmField val productScreenActivity = ProductScreenActivity

        val CollectionActivity = 507
        @JvmField val collectionActivity = CollectionActivity

        val WishListFragment = 508

        @JvmField val wishListFragment = WishListFragment

        /**
         * This nested RequestCode is 500, the lowest number in the object.
         */
        val RequestCode = 500
        @JvmField val requestCode = RequestCode
        val EditButtonRequestCode = 501
        @JvmField val editButtonRequestCode = EditButtonRequestCode
        val ApplyCouponRequestCode = 502
        @JvmField val applyCouponRequestCode = ApplyCouponRequestCode
        val FilterRequestCode = 503
        @JvmField val filterRequestCode = FilterRequestCode
        val LoginScreenRequestCode = 504
        @JvmField val loginScreenRequestCode = LoginScreenRequestCode

        val Refresh = 509

        @JvmField val refresh = Refresh

        val ReferralActivity = 510

        val AllReviewActivity = 511
        @JvmField val allReviewActivity = AllReviewActivity

        val Review = 512

        val Loyalty = 513

        @JvmField val loyalty = Loyalty
        val UpdateSearchRequestCode = 513
        @JvmField val updateSearchRequestCode = UpdateSearchRequestCode

        val AddressScreenRequestCode = 514

        val RazorPayRequestCode = 515
        @JvmField val razorPayRequestCode = RazorPayRequestCode
        val CollectionActivityV2 = 516
        @JvmField val collectionActivityV2 = CollectionActivityV2
        val ClubVellvetteActivity= 517
        val playUpdateRequestCode = 1234
    }

    object BUILD_TYPE {
        /**
         * The two default Android Gradle build type names, in lowercase.
         */
        val DEBUG = "debug"
        val RELEASE = "release"
    }


    object Referral {
        /**
         * The same numbers as the first four ReferralStatus codes, but as vals that cannot be
         * reassigned; there is no counterpart here for Blocked, 4.
         */
        val MobileNotVerified = 0
        val OrderNotPlaced = 1
        val UserActive = 2
        val Hold = 3
    }

    object Viewpager {
        /**
         * Page index constants 0 to 4, next to CurrentItem, the key string under which an index is
         * stored.
         */
        val CurrentItem = "CurrentItem"
        @JvmField val currentItem = CurrentItem
        val HomeFrag = 0
        val CategoriesFrag = 1
        val CartFrag = 2
        val MyAccountFrag = 3
        val OffersFrag = 4
    }

    object Help {
        /**
         * Labels with spaces and capitals; a comparison needs the exact text, such as Chat with
         * us.
         */
        val CALL_US = "Call us"
        val WRITE_TO_US = "Write to us"
        val CHAT_WITH_US = "Chat with us"
    }

    object FreshChatAPI {
        val APP_KEY: String = "YOUR_FRESHCHAT_APP_KEY"
        val APP_ID: String = "YOUR_FRESHCHAT_APP_ID"
    }


    object PaymentType {
        /**
         * The PaymentType var starts null and is shared by every reader. Paytm, PaymentGateWay and
         * PREPAID all hold 0, so a stored 0 equals all three.
         */
        var ResponseSuccess: String = "01"
        var PaymentType: String? = null
        val COD = "1"
        val Paytm = "0"
        val FREE = "2"
        val PaymentGateWay = "0"
        val PREPAID = "0"
        @JvmField val paymentGateWay = PaymentGateWay
        /**
         * This property has no backing field and reads and writes PaymentType. The JvmName renames
         * are needed because both properties would otherwise compile to getPaymentType and
         * setPaymentType and clash on the JVM.
         */
        var paymentType: String?
            @JvmName("paymentTypeOfOrder") get() = PaymentType
            @JvmName("setPaymentTypeOfOrder") set(value) { PaymentType = value }
    }

    object LoginType {
        val NORMAL = "0"
        val GOOGLE = "1"
        val FACEBOOK = "2"
        val TRUECALLER = "3"
        /**
         * Equality checks run in order against the current code strings: 1 gives google and 0
         * gives email, while null or any unlisted string gives an empty string.
         */
        fun getLoginInString(loginType: String?): String = when (loginType) {

            NORMAL -> "email"

            GOOGLE -> "google"

            FACEBOOK -> "facebook"

            TRUECALLER -> "Truecaller"

            else -> ""
        }
    }

    object OrderCardsStatus {
        /**
         * INSTORE's value is retail, not instore.
         */
        val ALL = "all"
        val ONLINE = "online"
        val INSTORE = "retail"
    }

    object FinancialStatus {
        val PENDING = "pending"
        val PAID = "paid"
    }

    object SUGAR_TYPE {
        /**
         * Each lookup calls through d.a four times in order, and the first equal result picks the
         * name. An input equal to none of them gives an empty string, and so does null, unless one
         * of those calls itself returns null.
         */
        fun getSugarTypeName(sugar_type: Int?): String {
            return when {
                sugar_type == d.a.c() -> "kit"
                sugar_type == d.a.a() -> "gift card"
                sugar_type == d.a.d() -> "parent"
                sugar_type == d.a.e() -> "child"
                else -> ""
            }
        }
    }

    object FirebaseRemoteConfig {
        /**
         * TAG is the simple class name of f, computed once when this object is first used.
         */
        val TAG = f::class.java.simpleName
        /**
         * Copy these parameter names exactly rather than deriving them from member names: most are
         * snake_case, but SESSION_COUNT_BEFORE_PERMISSION is camelCase and SUGAR_LOGOV2 holds
         * sugarlogo_v2.
         */
        val KEY_REMOTE_CONFIG_OBJECT = "android_update"
        val ANDROID_UPDATE_OBJ = "android_update_v2"
        val KEY_OUT_OF_STOCK = "out_of_stock_threshold"
        val KEY_GUESS_CURRENT_ADDRESS_FLOW = "guess_current_address_flow"
        val GOOGLE_MAP_API_KEY = "google_map_api_key"
        val LOGIN_SCREEN_VISIBILITY = "login_screen_visibility"
        val IS_REFERRAL_PROGRAM_CONTINUE = "is_referral_program_continue"
        val KEY_REMOTE_CONFIG_REFERRAL = "referral_config"
        val COD_DIALOG_VISIBILITY = "cod_dialog_visibility"
        val COD_MSG = "cod_message"
        val PAYMENT_LIST = "payment_list"
        val GUESS_CHECKOUT_AVAILABLE = "guess_checkout_available"
        val LOCATION_SCREEN_VISIBILITY = "location_screen_visibility"
        val ON_BOARDING = "onboarding_screen"
        val SUGAR_LOGO = "sugar_logo"
        val VTO_VISIBILITY = "vto_visibility"
        val ORDER_CANCEL_BUTTON_VISIBILITY = "order_cancel_button_visibility"
        val ADD_TO_CART_POPUP_VISIBILITY = "add_to_cart_popup_visibility"
        val COD_ON_PAY_FAIL = "cod_on_pay_fail"
        val DATA_FOR_EMPTY_SEARCH_QUERY = "data_for_empty_search_query"
        val SUGAR_STREAMING_VISIBILITY = "sugar_streaming_visibility"
        val SESSION_COUNT_BEFORE_PERMISSION = "sessionCountBeforePermission"
        val SUGAR_LOGOV2 = "sugarlogo_v2"
        val SUGAR_SPLASH = "splash_screen_config"
        val SUGAR_ANDROID_ICON = "android_custom_icon"
    }

    val PRODUCT_ID = "PRODUCT_ID"

    val PRODUCT_SHARE_URL = "PRODUCT_SHARE_URL"

    /**
     * Holds the same string as Bundle.Variant_ID, so both constants name one extra.
     */
    val Variant_ID = "Variant_ID"
    @JvmField val variant_ID = Variant_ID

    object Google_Play {
       val URL = "https://play.google.com/store/apps/details?id=com.app.sugarcosmetics&hl=en_US"
    }

    object Tags {
        /**
         * Type tags numbered 0 to 4 after a shared sugar_type_ prefix; NOTIFY_ME does not follow
         * that pattern.
         */
        val SINGLE_PRODUCT = "sugar_type_0"
        val PRODUCT_WITH_SWATCHES = "sugar_type_1"
        val PRODUCT_WITH_SELECTION = "sugar_type_2"
        val GIFT_CARD = "sugar_type_3"
        val GWP = "sugar_type_4"
        val NOTIFY_ME = "NOTIFY_ME"
    }

    object TagsForUi {
        /**
         * Comparisons are exact, so sold out appears in three spellings (sold_out, sold out, Sold
         * Out) and made in India in two, each with its own constant. PRE_ORDER has a plus sign
         * between its words.
         */
        val NEW = "new"
        val TRENDING = "trending"
        val VIEWERS_CHOICE = "viewers_choice"
        val OFFER = "offer"
        val BESTSELLER = "bestseller"
        val ONLY_FEW_LEFT = "only_few_left"
        val SELLING_LIKE_HOT_CAKES = "selling_like_hot_cakes"
        val FEATURED = "featured"
        val SOLD_OUT = "sold_out"
        val SOLD_OUT_NEW = "sold out"
        val MADE_IN_GERMANY = "made_in_germany"
        val MADE_IN_ITALY = "made_in_italy"
        val MADE_IN_KOREA = "made_in_korea"
        val MADE_IN_INDIA = "made_in_india"
        val MADE_IN_INDIA_NEW = "made in india"
        val SOLDOUT = "Sold Out"
        val PRE_ORDER = "pre+order"
        val COD_ON_FAIL = "cod_on_fail"
        val B2G1 = "b2g1"
    }

    object TagsToShow {
        /**
         * Uppercase text paired by name with TagsForUi.B2G1, whose value is b2g1.
         */
        val B2G1 = "BUY 2 GET 1"
    }
    val searchedText = "SearchedText"
    val featureName = "1 Minute Raid"

    object OS {
        /**
         * android is the Int 1 and storeID the String 1, so the two are not interchangeable in an
         * equality check.
         */
        val android = 1
        val storeID = "1"
    }

    object ShippingOrderStatus {

        /**
         * These are mutable vars, so a reassignment anywhere changes the status string for every
         * reader.
         */
        var NOT_CREATED: String = "NOT_CREATED"
        var GIFT_CARD: String = "GIFT_CARD"
    }

    /**
     * Declaration order gives ordinals LOADING 0, SUCCESS 1 and FAILED 2. These do not line up
     * with ResponseStatus, where FAILED is 0 and LOADING is 3, so map between the two by name, not
     * by number.
     */
    enum class Status {
        LOADING,
        SUCCESS,
        FAILED
    }

    object ResponseStatus {
        val FAILED = 0
        val SUCCESS = 1
        /**
         * OUT_OF_RANGE, 2, has no counterpart in the Status enum.
         */
        val OUT_OF_RANGE = 2
        val LOADING = 3
    }

    object KEY {
        /**
         * A domain pattern with a leading wildcard label, plus a sha256/ prefix; SHA_256_KEY is a
         * var, so a replacement at run time applies to every later reader.
         */
        val SUGAR_DOMAIN = "*.shop.example"
        val SHA256 = "sha256/"
        var SHA_256_KEY: String = "284da20980f170ce6f4f07437094f67b0341f2eb5cb42b46aa69525195fba42f"

    }

    object ImageType {
        /**
         * NONE is 0, the default of an Int field that was never set.
         */
        val NONE = 0
        val URL = 1
        val BITMAP = 2
    }

    /** The screens' names as help (the support chat) and the trackers are told them. */
    object ScreenName {
        val myOrders = "My Orders"
        val more = "More"
        val rewards = "Rewards"
    }
}
