/*
 * Carries an order's status reply; all ten fields lack defaults, so each must be passed, though
 * null is allowed.
 */
package com.app.sugarcosmetics.entity.orders

data class OrderStatusResponseBody(
	val orderId: Long?,
	val customerId: Long?,
	val orderStatus: String?,
	val shippingPackagesStatus: String?,
	val cod: Boolean?,
	val giftCard: Boolean?,
	val orderCreatedDate: String?,
	val orderTotalPrice: Double?,
	val message: String?,
	val successful: Boolean?
)
