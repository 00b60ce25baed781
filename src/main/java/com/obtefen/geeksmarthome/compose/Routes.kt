/*
 * Route strings for the navigation graph; tab routes nest under ROUTE_INDEX, so ROUTE_INDEX_HOME
 * is "index/home".
 */
package com.obtefen.geeksmarthome.compose

object Routes {

    const val ROUTE_INDEX = "index"
    const val ROUTE_INDEX_HOME = "$ROUTE_INDEX/home"
    const val ROUTE_INDEX_ME = "$ROUTE_INDEX/me"
    const val ROUTE_BIND_LOCK_LIST = "bind/lock/list"
    const val ROUTE_CONTACT_US = "contact/us"
    const val ROUTE_CUSTOMER_SERVICE_LIST = "customer/service/list"

}
