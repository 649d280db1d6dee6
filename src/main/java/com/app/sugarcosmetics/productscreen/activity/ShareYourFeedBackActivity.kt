/*
 * Lets the user rate a product, write a title and description, attach photos and send a review,
 * while also showing a cart badge and the review policies. onCreate reads the product, variant,
 * review request and sku from the intent extras. It creates the Volley queue, preloads the policy
 * map, builds both permission requesters and then fills the screen through bindProductDetails.
 * Photos arrive in onActivityResult and become Base64 PNG strings in the image adapter's list,
 * where an empty string is the add-photo slot; addImage and removeImage keep that slot in step
 * with a five-photo limit. submitReview copies the screen into reviewRequest and hands it to
 * ReviewSubmitHandler, whose observer reports the outcome and fires the analytics trackers.
 */
package com.app.sugarcosmetics.productscreen.activity

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Base64
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.g0

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.ProductScreenResponse
import com.app.sugarcosmetics.entity.CartCountReponse
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.entity.home.Variants
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.entity.product.Variant
import com.app.sugarcosmetics.entity.review.ReviewRequest
import com.app.sugarcosmetics.entity.review.ReviewResponse
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.app.sugarcosmetics.local_storage.UserObject
import com.app.sugarcosmetics.review.OpenWithBottomSheetDialogFragment
import com.app.sugarcosmetics.review.PermissionDialogFragment
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.microsoft.clarity.j7.c as CartViewModel
import com.microsoft.clarity.k5.b as MessagePopup
import com.microsoft.clarity.l20.a as PermissionRequest
import com.microsoft.clarity.m20.a as PermissionsRequestFactory
import com.microsoft.clarity.m20.i as PermissionsRequester
import com.microsoft.clarity.mc.z as RoundedCornerTransformation
import com.microsoft.clarity.p5.h2 as ShareFeedbackBinding
import com.microsoft.clarity.q5.h as ProductTracker
import com.microsoft.clarity.q5.i as AnalyticsTracker
import com.microsoft.clarity.q7.a as AddReviewImageAdapter
import com.microsoft.clarity.r7.a as ImageItemDecoration
import com.microsoft.clarity.s4.a as NavigationHelper
import com.microsoft.clarity.t7.a as ReviewViewModel
import com.microsoft.clarity.u0.v as MenuItemActions
import com.microsoft.clarity.vc.h as ImageRequestOptions
import com.webengage.sdk.android.WebEngage

import java.io.ByteArrayOutputStream
import java.util.ArrayList
import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as the click listener for the views wired in onCreate and for the cart badge view, and as
 * the toolbar menu listener.
 */
class ShareYourFeedBackActivity : SugarActivity(), View.OnClickListener,
    Toolbar.OnMenuItemClickListener {

    /**
     * Resolved lazily on first access, which happens in ReviewSubmitHandler.execute, so the
     * activity is already created by then.
     */
    val reviewViewModel: ReviewViewModel by lazy {
        g0.b(this).a(ReviewViewModel::class.java)
    }

    /**
     * Also lazy; first read by CartCountHttpHandler.execute, which is reached from
     * onCreateOptionsMenu and onRestart.
     */
    val cartViewModel: CartViewModel by lazy {
        g0.b(this).a(CartViewModel::class.java)
    }

    /**
     * Set in onCreateOptionsMenu; until the menu is inflated it stays null and updateBagCount's
     * safe calls do nothing.
     */
    private var cartBadge: TextView? = null
    private var isUserLoggedIn: Boolean = false
    /**
     * Parcelable from the intent extras; its title and product_type go to the trackers after a
     * successful submit.
     */
    var product: Product? = null
        private set
    /**
     * Source of the price, the header image and the single Variant placed in variantList.
     */
    private var variants: Variants? = null
    /**
     * Taken from the intent extras and filled in place by submitReview; if it is null, no field is
     * set and execute returns before anything is sent.
     */
    var reviewRequest: ReviewRequest? = null
        private set
    private var productScreenResponse: ProductScreenResponse? = null
    /**
     * Created in onCreate before loadPolicies runs; because it is lateinit, openPolicy or
     * loadPolicies would throw if called before that.
     */
    lateinit var requestQueue: RequestQueue
    /**
     * The two request codes let onActivityResult tell a camera result from a picker result.
     */
    private val REQUEST_IMAGE_CAPTURE = 1
    private val REQUEST_GALLERY = 2
    /**
     * Both requesters are assigned in onCreate and used only by openWithSheet's listener, so the
     * sheet must not be opened before onCreate has run.
     */
    private lateinit var cameraPermissionsRequester: PermissionsRequester
    private lateinit var galleryPermissionsRequester: PermissionsRequester
    /**
     * Lets the content picker offer any image type.
     */
    private val IMAGE_MIME_TYPE = "image/*"
    /**
     * Holds at most one Variant, built in onCreate from variants; submitReview sends it as
     * variant_id.
     */
    private var variantList: ArrayList<Variant>? = null
    private var sourceScreenName: String? = null
    /**
     * Sent unchanged as the review's sku.
     */
    private var sku: String? = null
    /**
     * Inflated in onCreate; every view access goes through safe calls, so before inflation those
     * accesses silently do nothing.
     */
    var binding: ShareFeedbackBinding? = null
        private set

    private val POLICY_URL =
        "https://cdn.example/reviews/policy/reviewsPolicy.json"

    /**
     * Cache from policy key to policy text. Each successful fetch replaces the whole map, so a key
     * missing from the latest response is dropped.
     */
    private var policyMap = HashMap<String, String>()

    /**
     * addImage and removeImage edit the adapter's list in place, so this redraws it; the cast
     * needs setupImageRecycler to have installed the adapter first.
     */
    private fun refreshImageAdapter() {
        (binding?.T?.adapter as AddReviewImageAdapter).notifyDataSetChanged()
    }

    /**
     * Starts a handler whose execute observes the cart view model's result and updates the badge.
     */
    private fun fetchCartCount(quantity: CartQuantity) {
        CartCountHttpHandler(this, quantity).start()
    }

    /**
     * Only assigns the gallery requester with its four callbacks; openWithSheet invokes it through
     * a(). From TIRAMISU on, the storage permission no longer covers media, so READ_MEDIA_IMAGES
     * is used there instead of READ_EXTERNAL_STORAGE.
     */
    private fun requestGalleryPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            galleryPermissionsRequester =
                PermissionsRequestFactory.a(
                    this,
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    this::onGalleryShowRationale,
                    this::onGalleryDenied,
                    this::onGalleryNeverAskAgain,
                    this::onGalleryPermissionGranted
                )
        } else {
            galleryPermissionsRequester =
                PermissionsRequestFactory.a(
                    this,
                    arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                    this::onGalleryShowRationale,
                    this::onGalleryDenied,
                    this::onGalleryNeverAskAgain,
                    this::onGalleryPermissionGranted
                )
        }
    }

    /**
     * Reached once the gallery permission is granted; opens the content picker.
     */
    private fun onGalleryPermissionGranted() {
        dispatchGetPictureIntent()
    }

    /**
     * Same pattern as the gallery: builds the camera requester and its callbacks without asking
     * for anything yet.
     */
    private fun requestCameraPermission() {
        cameraPermissionsRequester =
            PermissionsRequestFactory.a(
                this,
                arrayOf(Manifest.permission.CAMERA),
                this::onCameraShowRationale,
                this::onCameraDenied,
                this::onCameraNeverAskAgain,
                this::onCameraPermissionGranted
            )
    }

    /**
     * The result comes back tagged with REQUEST_IMAGE_CAPTURE; if the catch runs, the tap has no
     * visible effect.
     */
    private fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        try {
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
        } catch (e: ActivityNotFoundException) {
            // No app is available to capture a photo
        }
    }

    private fun onCameraPermissionGranted() {
        openCamera()
    }

    /**
     * OK dismisses the dialog and then calls a() on the pending request, while Cancel only
     * dismisses it without calling a().
     */
    private fun onGalleryShowRationale(request: PermissionRequest) {
        val fragment = PermissionDialogFragment()
        fragment.setOkButtonListener(View.OnClickListener {
            fragment.dismiss()
            request.a()
        })
        fragment.setCancelButtonListener(View.OnClickListener { fragment.dismiss() })
        fragment.show(supportFragmentManager, "javaClass")
    }


    /**
     * A plain denial gives the user no feedback.
     */
    private fun onGalleryDenied() {
    }

    /**
     * Only a toast is shown and the picker is not opened.
     */
    private fun onGalleryNeverAskAgain() {
        Toast.makeText(this, "Need Gallery permission", Toast.LENGTH_SHORT).show()
    }

    /**
     * Same dialog flow as the gallery rationale, for the camera request.
     */
    private fun onCameraShowRationale(request: PermissionRequest) {
        val fragment = PermissionDialogFragment()
        fragment.setOkButtonListener(View.OnClickListener {
            fragment.dismiss()
            request.a()
        })
        fragment.setCancelButtonListener(View.OnClickListener { fragment.dismiss() })
        fragment.show(supportFragmentManager, "javaClass")
    }

    private fun onCameraDenied() {
    }

    private fun onCameraNeverAskAgain() {
        Toast.makeText(this, "Need camera permission", Toast.LENGTH_SHORT).show()
    }

    /**
     * ACTION_GET_CONTENT with CATEGORY_OPENABLE asks for an image that can be opened as a stream;
     * if no activity resolves the intent, the tap does nothing.
     */
    private fun dispatchGetPictureIntent() {
        val getIntent = Intent(Intent.ACTION_GET_CONTENT)
            .apply {
                type = IMAGE_MIME_TYPE
                addCategory(Intent.CATEGORY_OPENABLE)
            }
        if (getIntent.resolveActivity(packageManager) != null) {
            startActivityForResult(getIntent, REQUEST_GALLERY)
        }
    }

    /**
     * Compresses to PNG, which ignores the quality argument, then Base64-encodes the bytes; the
     * DEFAULT flag wraps the text with line breaks. The resulting string is the list entry that
     * submitReview later sends.
     */
    private fun addBitmapAsImage(bitmap: Bitmap?) {
        val baos = ByteArrayOutputStream()
        bitmap?.compress(Bitmap.CompressFormat.PNG, 100, baos)
        val byteArray = baos.toByteArray()
        val imageString: String = Base64.encodeToString(byteArray, Base64.DEFAULT)
        addImage(imageString)
    }

    /**
     * Installs a new adapter over a fresh list, so any earlier entries are discarded; after the
     * call below, the list is [""].
     */
    private fun setupImageRecycler() {
        var arrayList = arrayListOf<String>()
        binding?.T?.adapter = AddReviewImageAdapter(this, this, arrayList)
        binding?.T?.addItemDecoration(
            ImageItemDecoration()
        )
        binding?.T?.visibility = View.VISIBLE
        // The empty entry stands for the "add photo" slot
        addImage("")
    }

    /**
     * Fills the header from the passed product data and sets the rating texts, both from the
     * incoming review and on each later rating change; variantPrice is received but not shown
     * here.
     */
    private fun bindProductDetails(
        productTitle: String?,
        variantTitle: String?,
        variantPrice: Double?,
        imageSrc: String?,
        review: ReviewRequest?
    ) {
        binding?.m0?.setHintTextAppearance(R.style.HintTextAppearance)
        binding?.Z?.setHintTextAppearance(R.style.HintTextAppearance)
        // Makes the policy words in this view tappable.
        setPolicyLinkText(binding?.I)
        productTitle?.also { binding?.o0?.text = it }
        if (variantTitle != "Default Title" && variantTitle != null) {
            var productSugarType = productScreenResponse?.resbody?.sugar_type
        }


        // With a non-null URL, the image is loaded with a placeholder and a transformation sized
        // from R.dimen.four_dp, then made visible; the run branch hides it only when imageSrc is
        // null.
        imageSrc?.also {
            println("imageSrc: $imageSrc")
            binding?.J?.apply {
                Glide.with(this@ShareYourFeedBackActivity)
                    .load(imageSrc).d0(R.drawable.ic_placeholder)
                    .a(ImageRequestOptions.y0(RoundedCornerTransformation(resources.getDimensionPixelSize(R.dimen.four_dp))))
                    .into(this)
                binding?.J?.visibility = View.VISIBLE
            }
        } ?: run {
            binding?.J?.visibility = View.GONE
        }

        // Preselects the rating from the incoming review; for example, rating 4 sets the bar to
        // 4.0 and the texts to the thank-you line and "4". A null review or rating, or a value
        // outside 1 to 5, leaves the texts untouched.
        review?.rating.also {
            it?.let {
                binding?.Q?.rating = it.toFloat()
                when (it) {
                    1 -> {
                        binding?.n0?.text =
                            "That's a bummer! We'd love to know your feedback and work on it"
                        binding?.S?.text =
                            "1"
                        binding?.R?.visibility = View.VISIBLE
                    }
                    2 -> {
                        binding?.n0?.text =
                            "Oops! Let us know how we can serve you better"
                        binding?.S?.text =
                            "2"
                        binding?.R?.visibility = View.VISIBLE
                    }
                    3 -> {
                        binding?.n0?.text =
                            "We'd love to make your experience better"
                        binding?.S?.text =
                            "3"
                        binding?.R?.visibility = View.VISIBLE
                    }
                    4 -> {
                        binding?.n0?.text =
                            "Thank you! This means a lot"
                        binding?.S?.text =
                            "4"
                        binding?.R?.visibility = View.VISIBLE
                    }
                    5 -> {
                        binding?.n0?.text =
                            "Yayy! This product is a winner"
                        binding?.S?.text =
                            "5"
                        binding?.R?.visibility = View.VISIBLE
                    }
                }

            }
        }


        // The listener is attached after the initial rating is set, so that first value is handled
        // by the block above. rating.toInt() truncates, so 3.5 takes the 3 branch; 0 matches no
        // branch and the previous texts stay.
        binding?.Q?.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
                when (rating.toInt()) {
                    1 -> {
                        binding?.n0?.text =
                            "That's a bummer! We'd love to know your feedback and work on it"
                        binding?.S?.text =
                            "1"
                        binding?.R?.visibility = View.VISIBLE
                    }
                    2 -> {
                        binding?.n0?.text =
                            "Oops! Let us know how we can serve you better"
                        binding?.S?.text =
                            "2"
                        binding?.R?.visibility = View.VISIBLE
                    }
                    3 -> {
                        binding?.n0?.text =
                            "We'd love to make your experience better"
                        binding?.S?.text =
                            "3"
                        binding?.R?.visibility = View.VISIBLE
                    }
                    4 -> {
                        binding?.n0?.text =
                            "Thank you! This means a lot"
                        binding?.S?.text =
                            "4"
                        binding?.R?.visibility = View.VISIBLE
                    }
                    5 -> {
                        binding?.n0?.text =
                            "Yayy! This product is a winner"
                        binding?.S?.text =
                            "5"
                        binding?.R?.visibility = View.VISIBLE
                    }
                }
            }

        // The list is created so addImage always finds an adapter, then hidden until a photo
        // arrives; onActivityResult sees it hidden and rebuilds it before adding.
        setupImageRecycler()
        binding?.T?.visibility = View.GONE

    }

    /**
     * Appends a Base64 image to the adapter's list and returns that list. For example, the slot
     * plus four photos plus a fifth gives six entries, so the slot is removed, leaving five
     * photos, and a new adapter is built over the same list. A null image, or a null list from
     * d(), changes nothing.
     */
    fun addImage(image: String?): ArrayList<String>? {
        var adaptor = (binding?.T?.adapter as AddReviewImageAdapter)

        if (adaptor.d() != null && image != null) {
            adaptor.d().add(image)
            // With five images picked, the "add photo" slot is dropped
            if (adaptor.d().size > 5) {
                adaptor.d().remove("")
                adaptor = AddReviewImageAdapter(this, this, adaptor.d())
                binding?.T?.adapter = adaptor
            }
            refreshImageAdapter()
        }

        return adaptor.d()
    }

    /**
     * Removes the first entry equal to removeimage. Five photos with no slot become the slot at
     * index 0 plus four photos, under a new adapter; otherwise the entry is simply removed.
     * Identical images give equal strings, so only the first copy goes.
     */
    fun removeImage(removeimage: String?): ArrayList<String>? {
        var adaptor = (binding?.T?.adapter as AddReviewImageAdapter)

        if (adaptor.d() != null && removeimage != null) {
            // A full list has no "add photo" slot, so it is restored in front
            if (adaptor.d().size == 5 && !adaptor.d().contains("")) {
                adaptor.d().remove(removeimage)
                adaptor.d().add(0, "")
                adaptor = AddReviewImageAdapter(this, this, adaptor.d())
                binding?.T?.adapter = adaptor
            } else {
                adaptor.d().remove(removeimage)

            }
            refreshImageAdapter()
        }

        return adaptor.d()
    }

    /**
     * On a cache hit, the policy is shown and the method returns before anything is queued. On a
     * miss, the whole policy JSON is fetched and the cache is rebuilt from every key; then the
     * policy is shown, or a popup appears if the key is still absent. A network error shows a
     * toast.
     */
    fun openPolicy(policyKey: String) {
        try {

            val requestQueue = requestQueue
            val stringRequest: StringRequest = if (policyMap.containsKey(policyKey)) {
                val policy = policyMap.get(policyKey)
                showPolicyDialog(policy)
                return
            } else {
                StringRequest(Request.Method.GET,
                    POLICY_URL,
                    { response ->
                        val jB = JSONObject(response)

                        val iterator: Iterator<String> = jB.keys()
                        val map = HashMap<String, String>()

                        while (iterator.hasNext()) {
                            val key = iterator.next()

                            try {

                                // Values are stored through toString, so a nested object or array
                                // is kept as its JSON text.
                                val value = jB[key].toString()

                                map[key] = value

                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                        // The cache is replaced wholesale before the lookup below.
                        policyMap = map

                        if (policyMap.containsKey(policyKey)) {

                            val policy = policyMap.get(policyKey)
                            showPolicyDialog(policy)
                        } else {
                            MessagePopup(this).a("Oops! Something went wrong, Try Again later")
                        }
                    },
                    { error ->
                        Toast.makeText(
                            this,
                            "Something doesn't feel Right :/, Try Again later",
                            Toast.LENGTH_LONG
                        ).show()
                    })
            }

            requestQueue.add(stringRequest)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Same fetch and map build as openPolicy, run from onCreate so a later policy tap can be
     * served from the cache; nothing is shown on success.
     */
    fun loadPolicies() {
        val stringRequest: StringRequest =
            StringRequest(Request.Method.GET,
                POLICY_URL,
                { response ->
                    val jB = JSONObject(response)

                    val iterator: Iterator<String> = jB.keys()
                    val map = HashMap<String, String>()

                    while (iterator.hasNext()) {
                        val key = iterator.next()

                        try {

                            val value = jB[key].toString()

                            map[key] = value

                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    policyMap = map
                },
                { error ->
                    Toast.makeText(
                        this,
                        "Something doesn't feel Right :/, Try Again later",
                        Toast.LENGTH_LONG
                    ).show()
                })

        requestQueue.add(stringRequest)
    }

    /**
     * Acts only on RESULT_OK, so a cancelled capture or pick leaves the screen unchanged. If the
     * image list is still hidden, as it is after bindProductDetails, it is rebuilt as [""] first;
     * then D is hidden and the list is shown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val imageListShown: Boolean? = binding?.T?.let { it.visibility == View.VISIBLE }
            if (!imageListShown!!) {
                setupImageRecycler()
            }
            binding?.D?.visibility = View.GONE
            binding?.T?.visibility = View.VISIBLE
            if (requestCode == REQUEST_IMAGE_CAPTURE) {
                // The camera result carries only a small thumbnail bitmap under "data"; nothing is
                // added if the extra is absent.
                val bitmap = data?.extras?.get("data") as? Bitmap
                if (bitmap != null) addBitmapAsImage(bitmap)
            } else if (requestCode == REQUEST_GALLERY) {
                // The picked Uri is decoded into a full-size bitmap, unlike the camera result.
                addBitmapAsImage(MediaStore.Images.Media.getBitmap(contentResolver, data?.data))
            }
        }
    }

    /**
     * Dispatches by view id; a view whose id has no branch here is ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {

            R.id.camera -> {
                openWithSheet()

            }
            R.id.image_button_add_photo -> {
                openWithSheet()

            }
            // A rating of 0 means nothing was chosen, so a prompt is shown instead of submitting.
            R.id.submitButton -> {

                if (binding?.Q?.rating!! > 0.0f) {
                    submitReview()

                } else {
                    MessagePopup(this).a(
                        resources.getString(R.string.title_rate_our_product))
                }

            }
            R.id.button_shop_now -> {
                NavigationHelper.F(this, Constants.Activity.homeScreenActivity)
            }
            // Tapping an image entry removes it at once, using the Base64 string kept in the
            // view's tag_selected_image tag.
            R.id.recycler_view_image -> {
                val selected = view.getTag(R.string.tag_selected_image) as String

                removeImage(selected)

            }

            // Unlike the branch above, removal here waits for confirmation in a bottom sheet; the
            // tag is read again when Delete is tapped.
            R.id.imageviewForRemove -> {
                val bottomSheetDialog =
                    BottomSheetDialog(
                        this,
                        R.style.ThemeOverlay_Demo_BottomSheetDialog
                    )
                bottomSheetDialog.setContentView(R.layout.bottomsheet_pdp_confirmation)
                val bsCloseTextView = bottomSheetDialog.findViewById<Button?>(R.id.bs_pdp_cancel)
                val bsDoneTextView = bottomSheetDialog.findViewById<Button?>(R.id.bs_pdp_done)
                val bsHeadingTextView = bottomSheetDialog.findViewById<TextView?>(R.id.bs_pdp_msg)
                val bsImageViewImageView =
                    bottomSheetDialog.findViewById<ImageView?>(R.id.bs_pdp_image)

                bsImageViewImageView?.setImageResource(R.drawable.ic_remove_image_black)
                bsHeadingTextView?.text = "Are you sure you want to remove this image?"
                bsDoneTextView?.text = "Delete"

                bsCloseTextView?.setOnClickListener {
                    bottomSheetDialog.dismiss()
                }

                bsDoneTextView?.setOnClickListener {
                    val selected = view.getTag(R.string.tag_selected_image) as String
                    removeImage(selected)
                    bottomSheetDialog.dismiss()
                }

                bottomSheetDialog.show()

            }
        }
    }

    /**
     * setListener is called on the class, not the sheet instance, and show() commits its
     * transaction asynchronously, so the listener is in place before a choice can be made. Both
     * choices use the requesters built in onCreate.
     */
    private fun openWithSheet() {
        val modalBottomSheet =
            OpenWithBottomSheetDialogFragment()
        modalBottomSheet.show(
            supportFragmentManager,
            OpenWithBottomSheetDialogFragment.Companion.javaClass.name
        )
        OpenWithBottomSheetDialogFragment.setListener(object :
            OpenWithBottomSheetDialogFragment.OpenWithListener {
            override fun onCameraSelected() {
                cameraPermissionsRequester.a()

            }

            override fun onGallerySelected() {
                galleryPermissionsRequester.a()

            }

        })
    }

    /**
     * Copies the screen's state into reviewRequest in place and starts the submit. The rating is
     * truncated to an Int, and a blank title or description becomes null. Only non-blank image
     * entries are sent, so ["", a, b] sends [a, b], and base64 is set to an empty list when there
     * are no photos.
     */
    fun submitReview() {

        val imageAdapter =
            (binding?.T?.adapter as AddReviewImageAdapter)

        reviewRequest?.rating =
            binding?.Q?.rating?.toInt()


        val title = binding?.H?.text.toString()
        if (title.trim().isNotEmpty()) {
            reviewRequest?.title =
                title
        } else {
            reviewRequest?.title = null
        }

        val description = binding?.G?.text.toString()
        if (description.trim().isNotEmpty()) {
            reviewRequest?.description =
                description
        } else {
            reviewRequest?.description = null
        }

        reviewRequest?.variant_id = variantList

        // Names come from the stored user object; if none is stored, both are null.
        val userObject: UserObject? = SugarPreferencesUser.getUserObject(this)
        reviewRequest?.first_name = userObject?.first_name
        reviewRequest?.last_name = userObject?.last_name
        reviewRequest?.sku = sku

        reviewRequest?.channel = "app_upload"

        val imageStringArray1 = arrayListOf<String>()

        imageAdapter.d()
            .forEach { eachImage: String ->

                if (eachImage.trim().isNotEmpty()) {

                    imageStringArray1.add(eachImage)
                }
            }

        if (imageStringArray1.isNotEmpty()) {
            reviewRequest?.base64 = imageStringArray1
        } else {
            reviewRequest?.base64 = ArrayList()
        }

        println("Review : $reviewRequest")

        ReviewSubmitHandler(this).start()
    }


    /**
     * Order matters: the binding must exist before any view access, the queue before loadPolicies,
     * the extras before bindProductDetails, and the requesters before the add-photo sheet can
     * open.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ShareFeedbackBinding.T(LayoutInflater.from(this))
        setContentView(binding?.a())
        setSupportActionBar(binding?.E?.B)
        val actionBar = supportActionBar

        actionBar?.setDisplayShowTitleEnabled(false)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

        binding?.E?.C?.text = "Write A Review"

        isUserLoggedIn = SugarPreferencesUser.isUserLoggedIn(this)



        requestQueue = Volley.newRequestQueue(this)
        loadPolicies()


        product = intent.extras?.getParcelable<Product>(Constants.Bundle.product)
        variants = intent.extras?.getParcelable<Variants>(Constants.Bundle.variant)
        // Wraps the single passed variant as a one-element list, with its first image or null.
        variantList = variants?.let { arrayListOf(Variant(it.id, it.title, it.sku, it.images?.getOrNull(0))) }
        reviewRequest = intent.extras?.getParcelable<ReviewRequest>(Constants.Bundle.review)
        sourceScreenName = intent.extras?.getString(Constants.Source_Screen_Name)
        sku = intent.extras?.getString("sku")
        sku = intent.extras?.getString("sku")


        requestCameraPermission()
        requestGalleryPermission()


        // The header shows the variant's first image URL and the first list entry's variant title.
        val title = product?.title
        val price = variants?.price
        val variantSugarType = variantList?.get(0)?.variant_title
        val variantImageImageUrl = variantList?.get(0)?.image_url
        var imageUrl: String? = null
        variants?.images?.also {
            imageUrl = it[0]
        }


        println("Review: $variants")

        bindProductDetails(title, variantSugarType, price, imageUrl, reviewRequest)

        // Only these three views get this activity as their click listener here.
        binding?.D?.setOnClickListener(this@ShareYourFeedBackActivity)
        binding?.Y?.setOnClickListener(this@ShareYourFeedBackActivity)
        binding?.C?.setOnClickListener(this@ShareYourFeedBackActivity)

    }


    /**
     * Takes the cart item's action view, styles its count text as a badge, routes its clicks to
     * onClick and requests the current cart count; returning true shows the menu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_new_offers, menu)
        val cartBadgeMenuItem = menu.findItem(R.id.offer_navigation_add_to_cart)
        val offerAddProductToCart = MenuItemActions.c(cartBadgeMenuItem)
        cartBadge = offerAddProductToCart
            .findViewById<TextView>(R.id.textview_quantity)
            .apply {
                setBackgroundResource(R.drawable.drawable_circle_content_badge_count)
            }
        offerAddProductToCart.setOnClickListener(this)
        fetchCartCount(CartQuantity())
        return true
    }

    /**
     * Up navigation just finishes the activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Consumes every toolbar item without acting.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        return true
    }

    /**
     * Refreshes the badge on return, since the cart may have changed while the activity was
     * stopped.
     */
    override fun onRestart() {
        super.onRestart()
        fetchCartCount(CartQuantity())

    }

    /**
     * Shows the count truncated to an Int, so 3.0 shows "3" and 2.7 shows "2"; null, zero or a
     * negative count hides the badge.
     */
    private fun updateBagCount(bagQuantity: Double?) {
        if (bagQuantity != null && bagQuantity > 0.0) {
            cartBadge?.text = bagQuantity.toInt().toString()
            cartBadge?.visibility = View.VISIBLE
        } else {
            cartBadge?.visibility = View.GONE
        }
    }

    /**
     * Reports a screen view on every start of the activity.
     */
    override fun onStart() {
        super.onStart()

        WebEngage.get().analytics().screenNavigated("Share Feedback Screen")
    }

    /**
     * Sends reviewRequest through the review view model and observes the result with the activity
     * as owner.
     */
    inner class ReviewSubmitHandler(activity: ShareYourFeedBackActivity) :
        SugarHttpHandler(activity) {

        override fun execute() {
            // If there is no review request, or v returns null, nothing is observed and no message
            // is shown.
            val reviewrequest = reviewRequest ?: return
            val productDetailsObservable = reviewViewModel.v(reviewrequest) ?: return
            productDetailsObservable.observe(this@ShareYourFeedBackActivity, ReviewSubmitObserver(this@ShareYourFeedBackActivity, this@ReviewSubmitHandler))

        }

        inner class ReviewSubmitObserver(activity: ShareYourFeedBackActivity, handler: ReviewSubmitHandler) :
            SugarBlockingUiNetworkObserver<ReviewResponse>(activity, handler) {

            /**
             * On success, U is hidden and K shown. Both trackers get the product title, the rating
             * returned by the server and whether any image URLs came back; a null list counts as
             * none.
             */
            override fun responseIsOkWithSuccessFromSugarServer(response: ReviewResponse?) {
                super.responseIsOkWithSuccessFromSugarServer(response)
                MessagePopup(appCompatActivity).a("Submitted Successfully")

                binding?.U?.visibility = View.GONE
                binding?.K?.visibility = View.VISIBLE
                val haveImages: Boolean
                haveImages = (response?.resbody?.imageURL?.size ?: 0) > 0

                AnalyticsTracker.a(this@ShareYourFeedBackActivity, product?.title,
                    response?.resbody?.rating
                    ,  haveImages, product?.product_type)
                ProductTracker.a(this@ShareYourFeedBackActivity, product?.title,
                    response?.resbody?.rating
                    , haveImages, product?.product_type)

            }

            /**
             * The server's message is shown as it is.
             */
            override fun responseIsOkWithFailFromSugarServer(response: ReviewResponse?) {
                super.responseIsOkWithFailFromSugarServer(response)
                println("FeedBack Failed: $response")
                MessagePopup(appCompatActivity).a(response?.message.toString())
            }


        }
    }


    /**
     * Fetches the cart count for the badge; onPreExecute and several observer hooks are overridden
     * with empty bodies, so nothing runs for those cases here.
     */
    inner class CartCountHttpHandler(activity: ShareYourFeedBackActivity, private val quantity: CartQuantity) :
        SugarHttpHandler(activity) {


        inner class CartCountObserver(
            activity: ShareYourFeedBackActivity,
            handler: CartCountHttpHandler
        ) :
            SugarBlockingUiNetworkObserver<CartCountReponse>(activity, handler) {

            override fun loadingBeforeResponse() {}

            override fun responseIsFailForToken() {}

            override fun responseIsNull() {}

            /**
             * Both outcomes update the badge, so a fail response that carries a count still shows
             * it, and one without a count hides the badge.
             */
            override fun responseIsOkWithFailFromSugarServer(response: CartCountReponse?) {
                val cartCount = response?.resbody?.cartCount?.toDouble()
                updateBagCount(cartCount)
            }

            override fun responseIsOkWithSuccessFromSugarServer(response: CartCountReponse?) {
                val cartCount = response?.resbody?.cartCount?.toDouble()
                updateBagCount(cartCount)
            }
        }

        override fun onPreExecute() {}

        override fun execute() {
            val cartCountObservable = cartViewModel.n(quantity) ?: return
            cartCountObservable.observe(this@ShareYourFeedBackActivity, CartCountObserver(this@ShareYourFeedBackActivity, this))
        }
    }

    /**
     * Builds the policy sentence with two bold, non-underlined, colored spans that open the review
     * and image-upload policies. Each span covers the first exact match of its word; indexOf is
     * case-sensitive, so the lowercase "images" earlier is skipped. If an edit removes either
     * word, indexOf gives -1 and setSpan throws.
     */
    fun setPolicyLinkText(view: TextView?) {
        val clickReviewPolicy: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openPolicy("reviewsPolicy")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.typeface = Typeface.DEFAULT_BOLD
                ds.color = Color.parseColor("#FC2779")
            }
        }

        val clickImagePolicy: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openPolicy("imageUploadPolicy")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.typeface = Typeface.DEFAULT_BOLD
                ds.color = Color.parseColor("#FC2779")
            }
        }

        val text = "While uploading images you are accepting the terms and conditions of LUMEN Review & Image Upload Policy."
        val ss = SpannableString(text)

        ss.setSpan(
            clickReviewPolicy,
            text.indexOf("Review"),
            text.indexOf("Review") + "Review".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        ss.setSpan(
            clickImagePolicy,
            text.indexOf("Image"),
            text.indexOf("Image") + "Image".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        view?.setText(ss, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod the spans would be drawn but taps would not reach them.
        view?.movementMethod = LinkMovementMethod.getInstance()

    }

    /**
     * Shows the policy in a WebView inside a bottom sheet. The title switches to the image-upload
     * one when the policy text itself contains "image" in any case, regardless of its key. A null
     * policy shows a popup and no sheet.
     */
    fun showPolicyDialog(policy: String?) {
        val bottomSheetDialog = BottomSheetDialog(this, R.style.ThemeOverlay_Demo_BottomSheetDialog)
        bottomSheetDialog.setContentView(R.layout.bottomsheet_review_policy)
        val review_close: ImageView? = bottomSheetDialog
            .findViewById(R.id.review_close)
        val reviewPolicyWebview = bottomSheetDialog
            .findViewById<WebView>(R.id.policyWebview)
        val reviewPolicyTitle = bottomSheetDialog
            .findViewById<TextView>(R.id.reviewPolicyTitle)

        if (policy != null && policy.contains("image", ignoreCase = true)) {
            reviewPolicyTitle?.let {
                it.text = "LUMEN Image Upload Policy"
            }

        }
        if (policy != null) {
            // With a null mime type, the WebView treats the content as text/html.
            reviewPolicyWebview?.loadDataWithBaseURL(null, policy, null, "charset=UTF-8", null);

            review_close?.setOnClickListener(View.OnClickListener {
                bottomSheetDialog.dismiss()
            })
            bottomSheetDialog.setCancelable(true)
            bottomSheetDialog.show()
        } else {
            MessagePopup(this).a("Oops! Something went wrong, Try Again later")
        }
    }


}
