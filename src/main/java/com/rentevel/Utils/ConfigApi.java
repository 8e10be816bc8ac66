/*
 * Holds the server URLs the app posts to, each built once at class load by joining a base site
 * address with a fixed path. SITE_URL comes from the "site.url" system property and falls back to
 * a built-in default. BASE_URL appends the "mobilev2/" folder, and most endpoints append a PHP
 * script name to that. Because SITE_URL is read at run time, the fields derived from it are not
 * compile-time constants and are not inlined into callers. Setting the property therefore only
 * takes effect if it happens before ConfigApi is first loaded.
 */
package com.rentevel.Utils;

/**
 * Suppresses all warnings for the whole class.
 */
@SuppressWarnings("ALL")
public class ConfigApi {
    /**
     * The property value must end with "/", because every derived URL is a plain concatenation.
     * Without the slash, "mobilev2/" and the script names would be glued onto the last segment of
     * the site path.
     */
    public static final String SITE_URL = System.getProperty("site.url", "https://shop-backend.example/");

    /**
     * Static fields initialize in declaration order, so BASE_URL must stay below SITE_URL; Java
     * rejects reading a later field by simple name inside an initializer.
     */
    public static final String BASE_URL = SITE_URL + "mobilev2/";

    /**
     * Each endpoint here is BASE_URL plus a script name; for example, this one becomes SITE_URL +
     * "mobilev2/app_check.php".
     */
    public static final String API_MOBILE_CHECK = BASE_URL + "app_check.php";

    public static final String API_APP_BANNERS = BASE_URL + "app_banners.php";

    public static final String API_APP_HOME_PRODUCT = BASE_URL + "app_home_product.php";

    public static final String API_APP_CHECK_COD = BASE_URL + "app_check_cod.php";

    public static final String API_APP_PRODUCT_LIST = BASE_URL + "app_products_list.php";

    public static final String API_APP_PRODUCT_DISCOUNT = BASE_URL + "app_product_discount.php";

    public static final String API_APP_BRAND_PRODUCT = BASE_URL + "app_brand_product.php";

    public static final String API_APP_VENDOR_REGISTER = BASE_URL + "app_vendor_register.php";

    public static final String API_APP_CATEGORY = BASE_URL + "app_categories.php";

    public static final String API_APP_REGISTER = BASE_URL + "app_register.php";

    public static final String API_APP_LOGIN = BASE_URL + "app_login.php";

    public static final String API_APP_ADD_ADDRESS = BASE_URL + "app_add_address.php";

    public static final String API_APP_UPDATE_ADDRESS = BASE_URL + "app_update_address.php";

    public static final String API_APP_DELETE_ADDRESS = BASE_URL + "app_delete_address.php";

    public static final String API_APP_MY_CART = BASE_URL + "app_my_cart.php";

    public static final String API_APP_ADD_CART = BASE_URL + "app_add_cart.php";

    /**
     * These two prefixes are absolute literals that do not depend on SITE_URL. Each ends at
     * "ORDER_ID=", so the caller appends the order id. As compile-time constants they are inlined
     * into callers, unlike the fields derived from SITE_URL.
     */
    public static final String Paytm_callback_url_testing = "https://securegw-stage.paytm.in/theia/paytmCallback?ORDER_ID=";

    public static final String Paytm_callback_url_live = "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=";

    public static final String API_APP_PRODUCT_DETAILS = BASE_URL + "app_products_detail.php";

    public static final String API_SLIDING_BANNER = BASE_URL + "app_slider.php";

    public static final String API_APP_MY_ADDRESS = BASE_URL + "app_my_address.php";

    public static final String API_APP_UPDATE_CART = BASE_URL + "app_update_cart.php";

    public static final String API_APP_DELETE_CART = BASE_URL + "app_delete_cart.php";

    public static final String API_APP_COUPAN_CODE = BASE_URL + "app_coupons.php";

    public static final String API_APP_MYACCOUNT = BASE_URL + "app_myacc.php";

    public static final String API_APP_CHANGE_PASSWORD = BASE_URL + "app_change_pw.php";

    public static final String API_APP_SEARCH_LIST = BASE_URL + "app_search_list.php";

    public static final String API_APP_FORGOT_PASSWORD = BASE_URL + "app_forgot_pw.php";

    public static final String API_APP_ORDER = BASE_URL + "app_order.php";

    public static final String API_APP_SEND_OTP = BASE_URL + "app_send_otp.php";

    public static final String API_PRODUCT_INQUIRY = BASE_URL + "app_product_inq.php";

    public static final String API_APP_LIST_REVIEW = BASE_URL + "app_list_review.php";

    public static final String API_APP_ADD_REVIEW = BASE_URL + "app_add_review.php";

    public static final String API_APP_ORDER_DETAIL = BASE_URL + "app_order_detail.php";

    public static final String API_APP_RETURN = BASE_URL + "app_return.php";

    /**
     * This resolves to the same script as API_APP_CANCEL_ORDER further down, and editing one path
     * does not change the other.
     */
    public static final String API_APP_ORDER_CANCEL = BASE_URL + "app_cancel_order.php";

    public static final String API_APP_MY_ORDER = BASE_URL + "app_my_orders.php";

    public static final String API_PAGE_LIST = BASE_URL + "app_page_list.php";

    public static final String API_APP_LIST_NOTIFICATIONS = BASE_URL + "app_list_notifications.php";

    public static final String API_APP_VENDOR_ORDER_UPDATE_ORDER = BASE_URL + "app_vendor_order_update.php";

    public static final String API_APP_PIN_CODE = BASE_URL + "app_pincode.php";

    public static final String API_APP_MY_QUICK_ORDER = BASE_URL + "app_my_quick_orders.php";

    /**
     * The lower-case names here follow the same BASE_URL plus script pattern as the API_
     * constants.
     */
    public static final String app_paytm_setting = BASE_URL + "app_paytm_settings.php";

    public static final String app_final_update = BASE_URL + "app_paytm_update.php";

    public static final String app_setting = BASE_URL + "app_setting.php";

    public static final String API_APP_CITIES = BASE_URL + "app_cities.php";

    public static final String app_razorpay_setting = BASE_URL + "app_razorpay_settings.php";

    public static final String app_razorpay_pay = BASE_URL + "app_razor_pay.php";

    public static final String API_APP_CANCEL_ORDER = BASE_URL + "app_cancel_order.php";

    public static final String API_APP_UPDATE_PRODUCT = BASE_URL + "app_update_product.php";

    public static final String API_APP_ADD_PRODUCT = BASE_URL + "app_add_product.php";

    public static final String API_APP_CUSTOMER_ORDER = BASE_URL + "app_vendor_orders_new.php";

    public static final String API_APP_CAT_PRODUCT = BASE_URL + "app_cat_product.php";

    /**
     * The wishlist fragment uses this one URL for both loading and removal and picks the action
     * with its "flag" parameter: "1" to list and "3" to remove one product.
     */
    public static final String API_APP_WISHLIST = BASE_URL + "app_wishlist.php";

    public static final String API_APP_UNEMPLOYED_JOB = BASE_URL + "app_add_unemployed_job.php";

    public static final String API_APP_CHECK_STORE_URL = BASE_URL + "app_check_store_url.php";

    public static final String API_APP_ORDER_UPDATE = BASE_URL + "app_order_update.php";

    /**
     * API_APP_STORE_LOCATION and API_APP_STORE_LOCATIONS differ by one letter and point to
     * different scripts.
     */
    public static final String API_APP_STORE_LOCATION = BASE_URL + "app_store_location.php";

    /**
     * API_APP_PIN_CODE, this constant and API_APP_AREA_PINCODE map to three distinct scripts.
     */
    public static final String API_APP_CHECK_PINCODE = BASE_URL + "app_check_pincode.php";

    public static final String API_APP_STORE_LOCATIONS = BASE_URL + "app_store_locations.php";

    public static final String API_APP_ADD_RETURN = BASE_URL + "app_add_return.php";

    public static final String API_APP_DEAL_PRODUCT_LIST = BASE_URL + "app_deal_product_list.php";

    public static final String API_APP_DELIVERY_BLOCKS = BASE_URL + "app_delivery_blocks.php";

    public static final String API_APP_WALLET = BASE_URL + "app_wallet.php";

    public static final String API_PAGE_CAT = BASE_URL + "app_page_cat.php";

    public static final String API_PAGE_DETAIL = BASE_URL + "app_page_detail.php";

    public static final String API_APP_GETDELBOYS_LOCATIONS = BASE_URL + "app_get_delboys_locations.php";

    public static final String API_GET_PRODUCT_IMAGE = BASE_URL + "app_get_products_image.php";

    public static final String API_APP_HSNCODE_PRODUCT = BASE_URL + "app_hsncode_product.php";

    public static final String API_QR_LOGIN = BASE_URL + "app_qr_login.php";

    public static final String API_APP_ADD_QUICK_ORDER = BASE_URL + "app_add_quick_order.php";

    public static final String API_APP_SHIPPING_CHECKOUT = BASE_URL + "app_shipping_checkout.php";

    /**
     * This is built on SITE_URL rather than BASE_URL, so its script sits at the site root, outside
     * the "mobilev2/" folder.
     */
    public static final String API_GET_CHECKSUM = SITE_URL + "generateChecksum.php";

    public static final String API_MOBILE_DATA = BASE_URL + "app_mobile_data.php";

    public static final String API_APP_PROD_FILTERS = BASE_URL + "app_prod_filters.php";

    public static final String API_APP_STOCK_CHECK = BASE_URL + "app_stock_check.php";

    public static final String API_APP_AREA_PINCODE = BASE_URL + "app_area_pincode.php";

    public static final String API_APP_CART_CHECK = BASE_URL + "app_cart_check.php";

    public static final String API_APP_PROD_ID_BY_URL = BASE_URL + "app_prod_id_by_url.php";

    public static final String API_ADD_DEVICE = BASE_URL + "app_add_device.php";

    public static final String API_ADD_WHOLE_SALE = BASE_URL + "app_add_whole_sale.php";

    /**
     * The constant's name differs from its script name, app_clear_cart.php.
     */
    public static final String API_RESET_CART = BASE_URL + "app_clear_cart.php";

    /**
     * This is also rooted at SITE_URL and ends in "/", so a path can be appended to it directly.
     */
    public static final String STORE_URL = SITE_URL + "store/";


}
