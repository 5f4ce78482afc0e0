/*
 * Pairs an order id with its status, both as non-null strings.
 */
package com.galtedex.commonbusiness.entity.common

class OrderStatusEntity(val orderId: String, val status: String){
}
