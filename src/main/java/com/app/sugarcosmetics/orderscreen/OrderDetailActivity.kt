/*
 * Shows one placed order from the intent's extras and drives its status check, cancellation and
 * invoice download through handler classes that call back into it. onCreate fills the screen,
 * starts the invoice and membership requests, and wires the buttons. The handlers then reach the
 * private steps through the companion and the top-level invoke functions. The invoice's Base64
 * text and file name arrive through setters, and saving waits for the storage permission.
 */
package com.app.sugarcosmetics.orderscreen

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.customview.SugarSingleButtonDialogFragment
import com.app.sugarcosmetics.entity.homeV2.Section
import com.app.sugarcosmetics.entity.orders.OrderStatusResponse
import com.app.sugarcosmetics.entity.orders.Reason
import com.app.sugarcosmetics.entity.orders.Resbody
import com.app.sugarcosmetics.entity.clubvellvette.ClubVellvette
import com.app.sugarcosmetics.review.PermissionDialogFragment
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.microsoft.clarity.a7.t
import com.microsoft.clarity.databinding.ActivityOrderDetailBinding
import com.microsoft.clarity.w1.n
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.ktx.constructPermissionsRequest
import java.io.File

/**
 * One order of the customer (the Resbody the orders list hands over): its items, totals, address
 * and payment; its status, which may be checked and, while the order can be cancelled, lead to
 * cancelling it with a reason; and, once delivered, its invoice as a PDF.
 */
class OrderDetailActivity : SugarActivity() {

    /**
     * Null until onCreate sets the layout, so every use goes through a safe call or an early
     * return.
     */
    var binding: ActivityOrderDetailBinding? = null

    /**
     * Set once in onCreate from the extras; track, cancel and invoice all act on its id.
     */
    private var orderResbody: Resbody? = null

    /** The invoice (base64 PDF) once downloaded, and the name it is saved under. */
    private var pdfBase64: String? = null
    /**
     * Without a name, the file is saved as Invoice.pdf.
     */
    private var pdfFileName: String? = null
    /**
     * Observed once the invoice button is tapped.
     */
    private val pdfLiveData = n<String>()
    private val cancelLiveData = n<String>()

    /**
     * Scoped to this activity's ViewModelStore, so the same instance outlives configuration
     * changes.
     */
    private val ordersViewModel: t by ViewModelLazy(
        t::class,
        ViewModelStoreFetcher(this),
        ViewModelFactoryProvider(this),
        CreationExtrasGetter(null, this)
    )

    /**
     * Built on first use. launch() starts the storage permission flow, and the handler passed as
     * requiresPermission runs once permission is granted.
     */
    private val storagePermission by lazy {
        constructPermissionsRequest(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            onShowRationale = CameraRationaleHandler(this),
            onPermissionDenied = CameraNeverAskAgainHandler(this),
            onNeverAskAgain = CameraNeverAskAgainHandler(this),
            requiresPermission = CameraDeniedHandler(this)
        )
    }

    /**
     * These three getters hand out the same view model under different names.
     */
    fun getOrderViewModel(): t? = ordersViewModel

    fun getStoreViewModel(): t? = ordersViewModel

    fun getReturnViewModel(): t = ordersViewModel

    fun getOrderResbody(): Resbody? = orderResbody

    /**
     * saveOrOpenPdf does nothing until this has been given a value.
     */
    fun setPdfBase64(base64: String?) {
        pdfBase64 = base64
    }

    fun setPdfFileName(name: String?) {
        pdfFileName = name
    }

    fun getPdfLiveData(): n<String> = pdfLiveData

    fun getCancelLiveData(): n<String> = cancelLiveData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail)
        setSupportActionBar(binding?.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A missing extra leaves the order null; showOrder then fills in empty texts and hides the
        // cancel button.
        orderResbody = intent.extras?.getParcelable(Constants.Bundle.order_Detail)
        showOrder(orderResbody)

        // Track and cancel start the same status request, and the answer decides in
        // showOrderStatusDialog whether the cancel dialog opens. With no order id, a tap does
        // nothing.
        binding?.includedLayout?.trackButton?.setOnClickListener {
            orderResbody?.id?.let { OrderStatusHttpHandler(this, it, orderResbody).start() }
        }
        binding?.includedLayout?.cancelButton?.setOnClickListener {
            orderResbody?.id?.let { OrderStatusHttpHandler(this, it, orderResbody).start() }
        }
        // The invoice is saved (or opened) once, when it has arrived and the customer asked for it.
        binding?.invoiceButton?.setOnClickListener {
            // Each tap builds a new once-only listener with its own flag and observes pdfLiveData
            // for this activity's lifecycle.
            val submit = OnceTextSubmitListener(kotlin.jvm.internal.Ref.BooleanRef(), this)
            pdfLiveData.observe(this, FunctionObserverAdapter { submit(it as String?) })
        }

        // The invoice is requested as soon as the screen opens, before any tap, so it may already
        // be there when asked for; an order without an id sends no request.
        orderResbody?.id?.let { InvoiceHttpHandler(this, mapOf<Any?, Any?>("order_id" to it)).start() }
        // The membership request runs for every order shown.
        ClubVellvetteHttpHandler(this).start()
    }

    private fun showOrder(order: Resbody?) {
        val binding = binding ?: return
        // The order number falls back from order_number to name to an empty string.
        binding.textOrderNumber.text = getString(R.string.title_order_number, order?.order_number ?: order?.name ?: "")
        binding.textOrderDate.text = order?.created_at ?: ""
        binding.includedLayout.textStatus.text = order?.order_status ?: ""
        // Only an explicit true shows the cancel button; null hides it.
        binding.includedLayout.cancelButton.visibility = if (order?.isOrderCancellable == true) View.VISIBLE else View.GONE
        // Old lines are cleared so that a second call does not duplicate them.
        binding.layoutLineItems.removeAllViews()
        order?.line_items?.forEach { item ->
            val line = TextView(this)
            // A missing quantity or price shows as 0, and the title falls back to name.
            line.text = getString(R.string.title_order_line, item.quantity ?: 0, item.title ?: item.name ?: "", item.price ?: 0.0)
            binding.layoutLineItems.addView(line)
        }
        binding.textTotal.text = getString(R.string.title_order_total, order?.total_price ?: 0.0)
        binding.textPayment.text = order?.gateway ?: ""
        binding.textAddress.text = order?.shipping_address?.let {
            // Null parts are skipped and zip is turned into text; no shipping address gives an
            // empty line.
            listOfNotNull(it.name, it.address1, it.address2, it.city, it.province, it.zip?.toString()).joinToString(", ")
        } ?: ""
    }

    /** Cancels the order with the reason chosen (the cancel dialog's OK). */
    fun requestOrderCancellation(response: OrderStatusResponse?, reason: Reason?, resbody: Resbody?) {
        CancelOrderHttpHandler(response, reason, this, resbody).start()
        // RESULT_OK is set when the request starts, not when it succeeds, so the calling screen
        // sees OK after any cancel attempt.
        setResult(RESULT_OK)
    }

    /** Shows the order's status as the server now tells it. */
    private fun trackOrderStatus(response: OrderStatusResponse?) {
        // No response or no body leaves the shown status as it was.
        val status = response?.resbody ?: return
        // For example, Shipped and In transit give Shipped · In transit; a null part is skipped,
        // so Shipped alone shows just Shipped.
        binding?.includedLayout?.textStatus?.text =
            listOfNotNull(status.orderStatus, status.shippingPackagesStatus).joinToString(" · ")
    }

    /**
     * The status of the order: while it can be cancelled, the dialog asks for the reason (OK
     * cancels, the other button only shows the status); otherwise the status is shown with the
     * server's message.
     */
    private fun showOrderStatusDialog(response: OrderStatusResponse?, resbody: Resbody?) {
        // The status text is updated first, whatever the dialog then does.
        trackOrderStatus(response)
        if (response == null) return
        // Cancel is offered only when the order says it is cancellable and the server did not
        // answer with successful false; a null successful counts as yes.
        if (resbody?.isOrderCancellable == true && response.resbody?.successful != false) {
            // Both actions and their labels are set before show5, so the dialog has them when it
            // opens.
            OrderCancelDialogFragment.setConfirmAction(CancelWithReasonListener(this, response, resbody), getString(R.string.title_cancel_order))
            OrderCancelDialogFragment.setCancelAction(CancelWithoutReasonListener(this, response), getString(R.string.title_keep_order))
            OrderCancelDialogFragment.show5(this, getString(R.string.title_cancel_order))
        } else {
            // The message falls back from the server's message, to the order's own cancel message,
            // to empty text.
            SugarSingleButtonDialogFragment.showWithContent(this, response.resbody?.message ?: resbody?.orderCancelMessage ?: "")
        }
    }

    /** The membership's offer for members-to-be, under the order. */
    private fun showClubVellvetteSheet(sections: ArrayList<Section>?, clubVellvette: ClubVellvette) {
        // No sections, or a first section with no title, leaves the banner untouched.
        val title = sections?.firstOrNull()?.title ?: return
        binding?.textCvBanner?.text = title
        binding?.textCvBanner?.visibility = View.VISIBLE
    }

    /** Saves the invoice in the app's files and opens it with a PDF viewer when there is one. */
    private fun saveOrOpenPdf() {
        // Nothing happens until the invoice text has been set.
        val base64 = pdfBase64 ?: return
        // Uses the app's external files directory, or internal storage when that is unavailable; a
        // file with the same name is overwritten.
        val file = File(getExternalFilesDir(null) ?: filesDir, "${pdfFileName ?: "Invoice"}.pdf")
        // Base64.decode throws IllegalArgumentException on malformed text.
        file.writeBytes(Base64.decode(base64, Base64.DEFAULT))
        // getUriForFile throws IllegalArgumentException when the file lies outside the provider's
        // configured paths; a plain file Uri is used in that case.
        val uri = try {
            FileProvider.getUriForFile(this, "$packageName.provider", file)
        } catch (e: IllegalArgumentException) {
            android.net.Uri.fromFile(file)
        }
        // The read grant lets the viewing app open a content Uri served by this app's provider.
        val view = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // When no app can view PDFs, the title_invoice_saved text is shown with the saved file's
        // name instead.
        if (view.resolveActivity(packageManager) != null) startActivity(view)
        else com.microsoft.clarity.k5.b(this).a(getString(R.string.title_invoice_saved, file.name))
    }

    private fun showPermissionDialog(request: PermissionRequest) {
        // The holder lets both listeners reach the same dialog instance. Cancel gets only the
        // holder, while OK also gets a callback that calls request.proceed() to continue the
        // permission request.
        val holder = kotlin.jvm.internal.Ref.ObjectRef<PermissionDialogFragment>()
        holder.element = PermissionDialogFragment()
        holder.element.setCancelButtonListener(DismissClickListener(holder))
        holder.element.setOkButtonListener(DismissAndInvokeClickListener(holder, object : com.microsoft.clarity.l20.a {
            override fun a() = request.proceed()
        }))
        holder.element.show(supportFragmentManager, PermissionDialogFragment::class.java.name)
    }

    /**
     * Every item is reported as handled; only home closes the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return true
    }

    /**
     * Static entry points for the handler classes, since the steps themselves are private.
     */
    companion object {
        @JvmStatic
        fun invokeTrackOrderStatus(activity: OrderDetailActivity, response: OrderStatusResponse?) = activity.trackOrderStatus(response)

        /** The invoice is written to storage, which may first need the permission. */
        @JvmStatic
        fun invokeSaveOrOpenPdf(activity: OrderDetailActivity) = activity.storagePermission.launch()

        internal fun showOrderStatusDialog(activity: OrderDetailActivity, response: OrderStatusResponse?, resbody: Resbody?) =
            activity.showOrderStatusDialog(response, resbody)

        internal fun showClubVellvetteSheet(activity: OrderDetailActivity, sections: ArrayList<Section>?, clubVellvette: ClubVellvette) =
            activity.showClubVellvetteSheet(sections, clubVellvette)

        internal fun saveOrOpenPdf(activity: OrderDetailActivity) = activity.saveOrOpenPdf()

        internal fun showPermissionDialog(activity: OrderDetailActivity, request: PermissionRequest) = activity.showPermissionDialog(request)
    }
}

// The screen's steps as its helpers call them.

fun invokeShowOrderStatusDialog(activity: OrderDetailActivity, response: OrderStatusResponse?, resbody: Resbody?) =
    OrderDetailActivity.showOrderStatusDialog(activity, response, resbody)

/**
 * Bridge to the private banner step, passing the sections and membership data through unchanged.
 */
fun invokeShowClubVellvetteSheet(activity: OrderDetailActivity, sections: ArrayList<Section>?, clubVellvette: ClubVellvette) =
    OrderDetailActivity.showClubVellvetteSheet(activity, sections, clubVellvette)

/** Storage allowed: the invoice is saved and opened. */
fun invokeOnPermissionGranted(activity: OrderDetailActivity) = OrderDetailActivity.saveOrOpenPdf(activity)

/** Storage refused: the customer is told the invoice cannot be saved. */
fun invokeOnPermissionDenied(activity: OrderDetailActivity) =
    com.microsoft.clarity.k5.b(activity).a(activity.getString(R.string.title_storage_permission_needed))

/**
 * Opens the permission dialog for the given request; its OK button continues that request.
 */
fun invokeShowPermissionDialog(activity: OrderDetailActivity, request: PermissionRequest) =
    OrderDetailActivity.showPermissionDialog(activity, request)
