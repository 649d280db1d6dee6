/*
 * Lets a user edit an existing product review. Product, variant, review and order IDs come from
 * the intent extras and prefill the rating, title, description and image strip. On submit, an
 * UpdateReviewRequest is built from the current UI and sent through ReviewUpdateHttpHandler, whose
 * observer swaps the form for a success layout. Images live only in the recycler adapter's
 * imageList, where an empty-url NONE item is the add-photo slot; camera and gallery results are
 * Base64-encoded and appended, and deleted server images are collected in deletedImageUrls. Policy
 * HTML is fetched as a JSON key-to-HTML map, cached in policyMap and shown in a bottom-sheet
 * WebView.
 */
package com.app.sugarcosmetics.productscreen.activity

import android.Manifest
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
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.home.Variants
import com.app.sugarcosmetics.entity.orders.CustomerOrderRatingResponse
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.entity.review.CustomerReview
import com.app.sugarcosmetics.entity.review.EditCustomerReviewImage
import com.app.sugarcosmetics.entity.review.UpdateReviewRequest
import com.app.sugarcosmetics.review.OpenWithBottomSheetDialogFragment
import com.app.sugarcosmetics.review.PermissionDialogFragment
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.microsoft.clarity.adapter.EditReviewImageAdapter
import com.microsoft.clarity.databinding.ActivityEditShareYourFeedbackBinding
import com.microsoft.clarity.decoration.ReviewImageItemDecoration
import com.microsoft.clarity.navigation.ActivityNavigator
import com.microsoft.clarity.ui.AlertMessage
import com.microsoft.clarity.viewmodel.ReviewViewModel
import com.webengage.sdk.android.WebEngage
import java.io.ByteArrayOutputStream
import org.json.JSONException
import org.json.JSONObject
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.ktx.PermissionsRequester
import permissions.dispatcher.ktx.constructPermissionsRequest

/**
 * The activity is its own click and toolbar-menu listener, so one onClick routes the layout
 * buttons and any view carrying the remove ids imageviewForRemove or imageviewForRemoveBitmap.
 */
class EditShareYourFeedBackActivity : SugarActivity(), View.OnClickListener, Toolbar.OnMenuItemClickListener {

    /**
     * Stays null until onCreate inflates the layout; every access uses safe calls, so work that
     * runs before inflation does nothing instead of crashing.
     */
    private var binding: ActivityEditShareYourFeedbackBinding? = null
    private var product: Product? = null
    private var variant: Variants? = null
    private var customerReview: CustomerReview? = null
    private var sourceScreenName: String? = null
    private var sku: String? = null
    private var variantId: String? = null
    private var cdtId: String? = null
    /**
     * The two request codes tell camera and gallery results apart in onActivityResult, so they
     * must stay distinct.
     */
    private val CAMERA_REQUEST_CODE = 1
    private val GALLERY_REQUEST_CODE = 2
    private val IMAGE_MIME_TYPE = "image/*"
    /**
     * Lazy, so the view model is created on first use, which is the first submit; it is scoped to
     * this activity.
     */
    val reviewViewModel by lazy { ViewModelProviders.of(this).get(ReviewViewModel::class.java) }
    /**
     * Collects server-side image URLs the user confirmed for removal; submitReview sends the list
     * only when it is non-empty.
     */
    private var deletedImageUrls: ArrayList<String> = ArrayList()
    /**
     * Expected to return a JSON object whose keys include "reviewsPolicy" and "imageUploadPolicy",
     * each mapped to an HTML string.
     */
    private val policyUrl = "https://static.example/reviews/policy/reviewsPolicy.json"
    /**
     * Assigned in onCreate before fetchDefaultPolicy runs, and both policy fetch paths depend on
     * it.
     */
    lateinit var requestQueue: RequestQueue
    /**
     * Empty until the first successful policy response; each parse replaces it wholesale rather
     * than merging.
     */
    private var policyMap: HashMap<String, String> = HashMap()



    /**
     * Order matters: the binding must exist before bindCustomerReview, which installs the image
     * adapter that every later image method casts from the recycler. The permission requesters
     * must exist before the add-photo sheet can launch them, and the request queue must be created
     * before fetchDefaultPolicy uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditShareYourFeedbackBinding.inflate(LayoutInflater.from(this))
        setContentView(binding?.root)
        setSupportActionBar(binding?.toolbarLayout?.toolbar)
        val actionBar = supportActionBar
        actionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
        binding?.toolbarLayout?.toolbarTitle?.text = "Edit A Review"
        product = intent.extras?.getParcelable(Constants.Bundle.product)
        variant = intent.extras?.getParcelable(Constants.Bundle.variant)
        customerReview = intent.extras?.getParcelable(Constants.Bundle.review)
        sourceScreenName = intent.extras?.getString(Constants.Source_Screen_Name)
        // These three extras use raw string keys rather than Constants, so the sender must use
        // exactly "sku", "variant_id" and "cdt_id"; a missing key leaves the field null in the
        // request.
        sku  = intent.extras?.getString("sku")
        variantId  = intent.extras?.getString("variant_id")
        cdtId  = intent.extras?.getString("cdt_id")
        product = intent.extras?.getParcelable(Constants.Bundle.product)
        val productTitle = intent.extras?.getString(Constants.Bundle.title)
        // Null if the variant has an empty image list.
        val imageSrc = variant?.let { nonNullVariant ->
            nonNullVariant.images?.getOrNull(0)
        }
        val productPrice = variant?.price

        // The title comes from the extras and the thumbnail from the variant's first image; either
        // may be null, and bindCustomerReview hides the matching view in that case.
        bindCustomerReview(productTitle, productPrice, imageSrc, customerReview)


        // The requesters are only constructed here; they prompt only when the add-photo sheet
        // reports camera or gallery.
        requestCameraPermission()
        requestGalleryPermission()
        requestQueue = Volley.newRequestQueue(this)
        // Fetched eagerly so that tapping a policy link can usually use the cache instead of
        // waiting on a second request.
        fetchDefaultPolicy()
    }

    /**
     * ACTION_GET_CONTENT with CATEGORY_OPENABLE restricts the picker to content that can be opened
     * as a stream. If no app resolves the intent, the call silently does nothing.
     */
    private fun openGallery() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = IMAGE_MIME_TYPE
            addCategory(Intent.CATEGORY_OPENABLE)
        }

        if (intent.resolveActivity(packageManager) != null) {
            startActivityForResult(intent, GALLERY_REQUEST_CODE)
        }
    }

    /**
     * If no camera app handles ACTION_IMAGE_CAPTURE, the exception is swallowed and no result
     * arrives. Without an output URI, the camera returns only a thumbnail in the "data" extra.
     */
    private fun openCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        try {
            startActivityForResult(intent, CAMERA_REQUEST_CODE)
        } catch (e: ActivityNotFoundException) {
        }
    }

    // Encodes the picked or captured bitmap as a data URI and adds it to the image list
    private fun addImageFromBitmap(bitmap: Bitmap?) {
        val stream = ByteArrayOutputStream()
        // JPEG at quality 100. The resulting data-URI string becomes the item's url and is later
        // sent as-is in the request's base64 list, because submitReview selects items by the
        // BITMAP type.
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        val bytes = stream.toByteArray()
        // Base64.DEFAULT wraps the output with line breaks, so the string is multi-line.
        val encoded = Base64.encodeToString(bytes, Base64.DEFAULT)
        addReviewImage(EditCustomerReviewImage("data:image/png;base64," + encoded, Constants.ImageType.BITMAP))
    }

    /**
     * Only RESULT_OK is handled, so a cancelled camera or picker adds nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == CAMERA_REQUEST_CODE) {
                // The camera result's "data" extra holds the thumbnail bitmap; nothing is added
                // if that extra is absent.
                val bitmap = data?.extras?.get("data") as? Bitmap
                if (bitmap != null) addImageFromBitmap(bitmap)
            } else if (requestCode == GALLERY_REQUEST_CODE) {
                val uri = data?.data
                // Decodes the picked content URI into a full bitmap through the content resolver
                // before it is encoded.
                addImageFromBitmap(MediaStore.Images.Media.getBitmap(contentResolver, uri))
            }
        }
    }

    /**
     * Once CAMERA is granted, the requester runs openCamera. The rationale callback shows a dialog
     * that can resume the request, and the other two callbacks handle refusal.
     */
    private fun requestCameraPermission() {
        cameraPermissionsRequester = constructPermissionsRequest(
            Manifest.permission.CAMERA,
            onShowRationale = ::onCameraShowRationale,
            onPermissionDenied = ::onCameraDenied,
            onNeverAskAgain = ::onCameraNeverAskAgain
        ) { openCamera() }
    }

    private lateinit var cameraPermissionsRequester: PermissionsRequester
    private lateinit var galleryPermissionsRequester: PermissionsRequester

    /**
     * From API 33 (TIRAMISU), gallery access needs READ_MEDIA_IMAGES instead of
     * READ_EXTERNAL_STORAGE. Both branches share the same callbacks and success action.
     */
    private fun requestGalleryPermission() {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
            galleryPermissionsRequester = constructPermissionsRequest(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                onShowRationale = ::onGalleryShowRationale,
                onPermissionDenied = ::onGalleryDenied,
                onNeverAskAgain = ::onGalleryNeverAskAgain
            ) { openGallery() }
        } else {
            galleryPermissionsRequester = constructPermissionsRequest(
                Manifest.permission.READ_MEDIA_IMAGES,
                onShowRationale = ::onGalleryShowRationale,
                onPermissionDenied = ::onGalleryDenied,
                onNeverAskAgain = ::onGalleryNeverAskAgain
            ) { openGallery() }
        }
    }

    /**
     * OK dismisses the dialog and calls proceed(), which shows the system prompt again. Cancel
     * only dismisses without calling cancel(), so the denied callback is not invoked from here.
     */
    private fun onGalleryShowRationale(request: PermissionRequest) {
        val dialog = PermissionDialogFragment().apply {
            setOkButtonListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    this@apply.dismiss()
                    request.proceed()
                }
            })
            setCancelButtonListener(
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        this@apply.dismiss()
                    }
                }
            )
        }
        dialog.show(
            supportFragmentManager,
            "javaClass"
        )
    }

    private fun onGalleryDenied() {

    }

    /**
     * When the user has chosen "don't ask again", the system prompt no longer appears, so a toast
     * is the only feedback.
     */
    private fun onGalleryNeverAskAgain() {
        Toast.makeText(this, "Need Gallery permission", Toast.LENGTH_SHORT).show()
    }

    /**
     * Camera denial and never-ask-again only print an empty line; the user sees no message.
     */
    private fun onCameraDenied() {
        println()
    }

    private fun onCameraNeverAskAgain() {
        println()
    }

    /**
     * Same dialog flow as the gallery rationale; supportFragmentManager is non-null in an
     * AppCompat activity, so the let block always runs.
     */
    private fun onCameraShowRationale(
        request: PermissionRequest
    ) {
        val dialog = PermissionDialogFragment().apply {
            setOkButtonListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    this@apply.dismiss()
                    request.proceed()
                }
            })
            setCancelButtonListener(
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        this@apply.dismiss()
                    }
                }
            )
        }
        supportFragmentManager?.let { fragmentManager ->
            dialog.show(
                fragmentManager,
                "javaClass"
            )
        }
    }

    /**
     * Fills the form from the review being edited and then wires listeners. The image strip is
     * built here, so this must run before any image add or remove.
     */
    private fun bindCustomerReview(
        productTitle: String?,
        productPrice: Double?,
        imageSrc: String?,
        customerReview: CustomerReview?
    ) {

        productTitle?.let {
            binding?.textViewProductTitle?.text = productTitle
            binding?.textViewProductTitle?.visibility = View.VISIBLE
        }
        customerReview?.rating?.let { rating ->
            binding?.ratingBar?.rating = rating
        }
        // Images already on the server are tagged URL. They are shown but never re-uploaded, and
        // removing one records its URL for deletion.
        val existingImages = customerReview?.imageURL?.map { url ->
            EditCustomerReviewImage(url = url, type = Constants.ImageType.URL)
        }
        // A review without images passes null, and setupImageRecycler still adds the placeholder
        // slot.
        setupImageRecycler(existingImages?.let { ArrayList(it) })

        customerReview?.title?.let {
            binding?.editTextTitle?.setText(customerReview?.title.toString())
        }
        customerReview?.description?.let {
            binding?.editTextDescription?.setText(customerReview?.description.toString())
        }
        println("Variant: " + variant.toString())
        println("imageSrc: " + imageSrc.toString())
        // The product thumbnail is shown only when the variant has a first image; otherwise the
        // view is GONE so no empty frame remains.
        if (imageSrc != null) {
            println("imageSrc Inside: " + imageSrc.toString())
            binding?.imageViewProduct?.let { imageView ->
                Glide.with(this)
                    .load(imageSrc)
                    .placeholder(R.drawable.ic_placeholder)
                    .apply(
                        RequestOptions.bitmapTransform(
                            RoundedCorners(
                                resources.getDimensionPixelSize(
                                    R.dimen.four_dp
                                )
                            )
                        )
                    )
                    .into(imageView)
            }
            binding?.imageViewProduct?.visibility = View.VISIBLE
        } else {
            binding?.imageViewProduct?.visibility = View.GONE
        }

        // The initial message matches the stored rating exactly. A fractional value such as 3.5
        // hits no branch, so the message and value stay unset and layoutRatingValue keeps its
        // layout visibility.
        val ratingParam: Float? = customerReview?.rating
        ratingParam?.let { rating ->
            binding?.ratingBar?.rating = rating
            when (rating) {
                5f -> {
                    binding?.textViewRatingMessage?.text = "Yayy! This product is a winner"
                    binding?.textViewRatingValue?.text = "5"
                    binding?.layoutRatingValue?.visibility = View.VISIBLE
                }

                4f -> {
                    binding?.textViewRatingMessage?.text = "Thank you! This means a lot"
                    binding?.textViewRatingValue?.text = "4"
                    binding?.layoutRatingValue?.visibility = View.VISIBLE
                }

                3f -> {
                    binding?.textViewRatingMessage?.text = "We'd love to make your experience better"
                    binding?.textViewRatingValue?.text = "3"
                    binding?.layoutRatingValue?.visibility = View.VISIBLE
                }

                2f -> {
                    binding?.textViewRatingMessage?.text = "Oops! Let us know how we can serve you better"
                    binding?.textViewRatingValue?.text = "2"
                    binding?.layoutRatingValue?.visibility = View.VISIBLE
                }

                1f -> {
                    binding?.textViewRatingMessage?.text =
                        "That's a bummer! We'd love to know your feedback and work on it"
                    binding?.textViewRatingValue?.text = "1"
                    binding?.layoutRatingValue?.visibility = View.VISIBLE
                }

            }
        }

        // The listener is attached after the initial rating is set, so the prefill above does not
        // trigger it; that is why the message logic is duplicated. Here the rating is truncated,
        // so 3.5 shows the 3 message, and 0 matches no branch, leaving the previous message on
        // screen.
        binding?.ratingBar?.setOnRatingBarChangeListener(object : RatingBar.OnRatingBarChangeListener {
            override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
                when (rating.toInt()) {
                    5 -> {
                        binding?.textViewRatingMessage?.text = "Yayy! This product is a winner"
                        binding?.textViewRatingValue?.text = "5"
                        binding?.layoutRatingValue?.visibility = View.VISIBLE
                    }

                    4 -> {
                        binding?.textViewRatingMessage?.text = "Thank you! This means a lot"
                        binding?.textViewRatingValue?.text = "4"
                        binding?.layoutRatingValue?.visibility = View.VISIBLE
                    }

                    3 -> {
                        binding?.textViewRatingMessage?.text = "We'd love to make your experience better"
                        binding?.textViewRatingValue?.text = "3"
                        binding?.layoutRatingValue?.visibility = View.VISIBLE
                    }

                    2 -> {
                        binding?.textViewRatingMessage?.text = "Oops! Let us know how we can serve you better"
                        binding?.textViewRatingValue?.text = "2"
                        binding?.layoutRatingValue?.visibility = View.VISIBLE
                    }

                    1 -> {
                        binding?.textViewRatingMessage?.text =
                            "That's a bummer! We'd love to know your feedback and work on it"
                        binding?.textViewRatingValue?.text = "1"
                        binding?.layoutRatingValue?.visibility = View.VISIBLE
                    }

                }
            }

        })

        // Listeners and policy links are set last, after the views they touch are populated.
        setClickListeners()
        setupPolicyLinks(binding?.textViewPolicy)

    }

    private fun setClickListeners() {
        // Toolbar menu clicks reach onMenuItemClick, which consumes them without acting; the home
        // arrow is handled in onOptionsItemSelected.
        binding?.toolbarLayout?.toolbar?.apply { setOnMenuItemClickListener(this@EditShareYourFeedBackActivity) }
        binding?.submitFeedback?.setOnClickListener(this)
        binding?.buttonShopNowEdit?.setOnClickListener(this)
        binding?.imageButtonAddPhoto?.setOnClickListener(this)

    }

    /**
     * The when has no branches and true is returned, so every menu item is reported as handled.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {

        }
        return true
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Shows the camera-or-gallery sheet and then registers the choice listener through a
            // static setter on the sheet's class. The listener launches the matching permission
            // requester, which opens the camera or gallery once access is granted.
            R.id.image_button_add_photo -> {
                println("EditShareYourFeedBack image_button_add_photo")
                val fragment = OpenWithBottomSheetDialogFragment()
                fragment.show(
                    supportFragmentManager,
                    OpenWithBottomSheetDialogFragment.javaClass.getName()
                )
                OpenWithBottomSheetDialogFragment.setListener(object : OpenWithBottomSheetDialogFragment.OpenWithListener {

                    override fun onCameraSelected() {
                        cameraPermissionsRequester.launch()
                    }

                    override fun onGallerySelected() {
                        galleryPermissionsRequester.launch()
                    }

                })
            }

            // Removes a newly added local bitmap immediately, without confirmation. It is not
            // added to deletedImageUrls because it never existed on the server.
            R.id.imageviewForRemoveBitmap -> {
                println("EditShareYourFeedBack imageviewForRemoveBitmap")
                val removeReviewImage =
                    v?.getTag(R.string.tag_selected_edit_customer_review_bitmap) as? EditCustomerReviewImage
                // Inside apply the receiver is the nullable binding, but removeReviewImage
                // resolves to the activity method, so it runs even when binding is null.
                binding.apply {
                    removeReviewImage(removeReviewImage)
                }
            }

            // Existing server images need confirmation in a bottom sheet. On Delete, the item is
            // removed from the list and its URL is queued in deletedImageUrls for the update
            // request.
            R.id.imageviewForRemove -> {
                println("EditShareYourFeedBack imageviewForRemove")
                val bottomSheetDialog =
                    BottomSheetDialog(this, R.style.ThemeOverlay_Demo_BottomSheetDialog)
                bottomSheetDialog.setContentView(R.layout.bottomsheet_pdp_confirmation)
                val cancelButton = bottomSheetDialog.findViewById<Button>(R.id.bs_pdp_cancel)
                val removeButton = bottomSheetDialog.findViewById<Button>(R.id.bs_pdp_done)
                val msg = bottomSheetDialog.findViewById<TextView>(R.id.bs_pdp_msg)
                val image = bottomSheetDialog.findViewById<ImageView>(R.id.bs_pdp_image)

                image?.setImageResource(R.drawable.ic_remove_image_black)
                msg?.text = "Are you sure you want to remove this image?"
                removeButton?.text = "Delete"


                cancelButton?.setOnClickListener {
                    bottomSheetDialog.dismiss()
                }
                removeButton?.setOnClickListener {
                    // The image is read from the view's tag when Delete is tapped, not when the
                    // sheet opens.
                    val removeReviewImage =
                        v?.getTag(R.string.tag_selected_edit_customer_review) as? EditCustomerReviewImage
                    removeReviewImageFromList(removeReviewImage)
                    removeReviewImage?.url?.let { url ->
                        deletedImageUrls.add(url)
                    }
                    bottomSheetDialog.dismiss()
                }
                bottomSheetDialog.show()
            }

            R.id.button_shop_now_edit -> {
                println("EditShareYourFeedBack button_shop_now_edit")
                ActivityNavigator.openActivity(this, Constants.Activity.homeScreenActivity)
            }

            R.id.image_view_close -> {
            }

            // A rating of 0 blocks submission with an alert; any positive rating, including a half
            // star, submits.
            R.id.submitFeedback -> {
                println("EditShareYourFeedBack submitFeedback")
                if (binding?.ratingBar?.rating!! > 0F)
                    submitReview()
                else {
                    AlertMessage(this).show(resources.getString(R.string.title_rate_our_product))
                }

            }
        }
    }

    /**
     * Creates the adapter over an empty list, then adds the placeholder first so the add slot sits
     * at index 0, and appends existing images after it. It is called once, so the item decoration
     * is added only once.
     */
    private fun setupImageRecycler(imageUrls: ArrayList<EditCustomerReviewImage>?) {
        val adapterData = ArrayList<EditCustomerReviewImage>()
        val adapter = EditReviewImageAdapter(this, this, adapterData)

        binding?.recyclerViewReviewImages?.apply {
            this.adapter = adapter
            addItemDecoration(ReviewImageItemDecoration())
            visibility = View.VISIBLE
        }
        // The placeholder is an item with an empty url and type NONE. Other methods find it by its
        // empty url, or by equality, to enforce the limit of five items.
        addReviewImage(EditCustomerReviewImage("", Constants.ImageType.NONE))
        addImagesToAdapter(imageUrls)
    }

    /**
     * Appends all given images. If the list exceeds five items, for example the placeholder plus
     * five images making six, it tries to remove the placeholder by an equal new instance. That
     * removal works only if EditCustomerReviewImage compares by value.
     */
    fun addImagesToAdapter(imageUrls: ArrayList<EditCustomerReviewImage>?) {
        val adapter = binding?.recyclerViewReviewImages?.adapter as EditReviewImageAdapter
        adapter.imageList?.let { currentList ->
            imageUrls?.let { urls ->
                currentList.addAll(urls)
                // Limit images to 5 - remove placeholder if we have 5 real images
                if (currentList.size > 5) {
                    currentList.remove(EditCustomerReviewImage("", Constants.ImageType.NONE))
                    val updatedAdapter =
                        EditReviewImageAdapter(
                            this,
                            this,
                            urls
                        )
                    binding?.recyclerViewReviewImages?.adapter = updatedAdapter
                }
                // A full notifyDataSetChanged runs even when the list is below the limit, so the
                // newly appended items show.
                refreshImageAdapter()
            }
        }
    }

    /**
     * Appends one image and keeps the strip at five items at most. For example, the placeholder
     * plus four images is five items; adding a fifth image makes six, so the first empty-url item
     * is dropped, leaving five real images and no add slot. A new adapter over the same list then
     * replaces the old one.
     */
    fun addReviewImage(item: EditCustomerReviewImage?) {
        val adapter = binding?.recyclerViewReviewImages?.adapter as EditReviewImageAdapter
        adapter.imageList?.let { currentList ->
            item?.let { newItem ->
                currentList.add(newItem)
                // Limit images to 5 - remove placeholder if we have 5 real images
                if (currentList.size > 5) {
                    val placeholder = currentList.find { it.url?.isEmpty()!! }
                    currentList.remove(placeholder)
                    val updatedAdapter =
                        EditReviewImageAdapter(this, this, currentList)
                    binding?.recyclerViewReviewImages?.adapter = updatedAdapter
                }
                refreshImageAdapter()
            }

        }

    }

    /**
     * Removes a local bitmap item. When the list has exactly five items and no placeholder,
     * meaning five real images, the item is removed and the placeholder is re-inserted at index 0;
     * for example, 5 images become 4 images plus the add slot. In every other case the item is
     * simply removed.
     */
    fun removeReviewImage(item: EditCustomerReviewImage?) {
        val adapter = binding?.recyclerViewReviewImages?.adapter as EditReviewImageAdapter
        adapter.imageList?.let { currentList ->
            item?.let { itemToRemove ->
                if (currentList.size == 5) {
                    val containsPlaceholder = currentList.find { it.url?.isEmpty()!! }
                    if (containsPlaceholder == null) {
                        currentList.remove(itemToRemove)
                        currentList.add(0, EditCustomerReviewImage("", Constants.ImageType.NONE))
                        val updatedAdapter =
                            EditReviewImageAdapter(this, this, currentList)
                        binding?.recyclerViewReviewImages?.adapter = updatedAdapter
                    } else {
                        currentList.remove(itemToRemove)
                    }
                } else {
                    currentList.remove(itemToRemove)
                }
                refreshImageAdapter()
            }

        }
    }
    /**
     * Same five-item and placeholder rule as removeReviewImage, used by the confirmed removal of
     * server images. Removal matches the item through list remove, so it depends on how the type
     * compares.
     */
    fun removeReviewImageFromList(item: EditCustomerReviewImage?) {
        val adapter = binding?.recyclerViewReviewImages?.adapter as EditReviewImageAdapter
        adapter.imageList?.let { currentList ->
            item?.let { itemToRemove ->
                if (currentList.size == 5) {
                    val containsPlaceholder = currentList.find { it.url?.isEmpty()!! }
                    if (containsPlaceholder == null) {
                        currentList.remove(itemToRemove)
                        currentList.add(0, EditCustomerReviewImage("", Constants.ImageType.NONE))
                        val updatedAdapter =
                            EditReviewImageAdapter(this, this, currentList)
                        binding?.recyclerViewReviewImages?.adapter = updatedAdapter
                    } else {
                        currentList.remove(itemToRemove)
                    }
                } else {
                    currentList.remove(itemToRemove)
                }
                refreshImageAdapter()
            }

        }
    }

    /**
     * Casts the recycler's current adapter, so it always refreshes whichever adapter the add or
     * remove methods last installed.
     */
    private fun refreshImageAdapter() {
        val adapter = binding?.recyclerViewReviewImages?.adapter as EditReviewImageAdapter
        adapter.notifyDataSetChanged()
    }

    /**
     * The toolbar's up arrow (android.R.id.home) closes the screen without saving.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Makes the words "Review" and "Image" in the fixed sentence into links that open their policy
     * by key. The spans sit at the first occurrence of each word, which is case-sensitive, so the
     * lowercase "images" earlier does not match. If the sentence changes and a word disappears,
     * indexOf returns -1 and setSpan throws.
     */
    fun setupPolicyLinks(textView: TextView?) {
        val reviewPolicy = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openPolicy("reviewsPolicy")
            }

            // Overrides the default link style: no underline, bold type and a fixed colour. The
            // same style is repeated for the second span.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.typeface = Typeface.DEFAULT_BOLD
                ds.color = Color.parseColor("#FC2779")
            }
        }

        val imagePolicy = object : ClickableSpan() {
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

        val text = "While uploading images you are accepting the terms and conditions of GLOSSA Review & Image Upload Policy."
        val spannable = SpannableString(text)

        // Set spans for "Review" and "Image"
        spannable.setSpan(reviewPolicy, spannable.indexOf("Review"), spannable.indexOf("Review") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The lengths 6 and 5 are the character counts of "Review" and "Image", so each span
        // covers exactly one word.
        spannable.setSpan(imagePolicy, spannable.indexOf("Image"), spannable.indexOf("Image") + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        textView?.setText(spannable, TextView.BufferType.SPANNABLE)
        // LinkMovementMethod is required for taps on a ClickableSpan to reach onClick.
        textView?.movementMethod = LinkMovementMethod.getInstance()
    }
    /**
     * execute asks the view model for the update LiveData and observes it with this activity as
     * lifecycle owner, through an observer that is tied back to this handler.
     */
    inner class ReviewUpdateHttpHandler(val request: UpdateReviewRequest) :
        SugarHttpHandler() {
        override fun execute() {
            val shippingAddressesList =
                reviewViewModel.updateReview(request)
            shippingAddressesList?.observe(
                this@EditShareYourFeedBackActivity,
                ReviewUpdateObserver(this)
            )
        }
    }

    /**
     * Passes the activity and the handler to the base observer. Only the server-success path is
     * customised; a server failure falls back to the base behaviour.
     */
    inner class ReviewUpdateObserver(reviewUpdateHttpHandler: ReviewUpdateHttpHandler) :
        SugarBlockingUiNetworkObserver<CustomerOrderRatingResponse>(
            this@EditShareYourFeedBackActivity,
            reviewUpdateHttpHandler
        ) {

        override fun responseIsOkWithFailFromSugarServer(response: CustomerOrderRatingResponse?) {
            super.responseIsOkWithFailFromSugarServer(response)

        }

        /**
         * On success, shows a confirmation and replaces the edit form with the success layout. The
         * form is not reset, only hidden.
         */
        override fun responseIsOkWithSuccessFromSugarServer(response: CustomerOrderRatingResponse?) {
            super.responseIsOkWithSuccessFromSugarServer(response)
            AlertMessage(appCompatActivity).show("Submitted Successfully")
            binding?.layoutEditReview?.visibility = View.GONE
            binding?.layoutSubmitSuccess?.visibility = View.VISIBLE

        }
    }

    /**
     * Builds the update request from the live UI state, not from the original review.
     */
    fun submitReview() {
        val adapter = binding?.recyclerViewReviewImages?.adapter as EditReviewImageAdapter

        val request = UpdateReviewRequest()

        request.review_id = customerReview?.review_id
        request.product_id = customerReview?.product_id
        // toInt truncates, so a 4.5 on the bar is sent as 4.
        request.rating = binding?.ratingBar?.rating?.toInt()
        val inputDescription = binding?.editTextDescription?.text.toString()
        val inputTitle = binding?.editTextTitle?.text.toString()
        // A title that is blank after trimming is sent as an empty string; otherwise the untrimmed
        // input is sent. The description follows the same rule.
        request.title =
            if (inputTitle.trim().isEmpty()) "" else inputTitle
        request.description =
            if (inputDescription.trim().isEmpty()) "" else inputDescription
        // deletedImages is left at the request's default unless at least one server image was
        // removed.
        if (deletedImageUrls.isNotEmpty()) {
            request.deletedImages = deletedImageUrls
        }
        request.sku = sku
        request.variant_id = variantId
        request.display_rating = "approve"
        request.cdt_id = cdtId
        // Only BITMAP items, meaning images added in this session, are uploaded as data URIs. URL
        // items already on the server and the NONE placeholder are excluded.
        val filteredImages = adapter.imageList
            .filter { it.type == Constants.ImageType.BITMAP }
            .mapNotNull { it.url }

        // The filtered images are copied into a fresh ArrayList; with no new images, an empty list
        // is sent.
        request.base64 = if (filteredImages.isNotEmpty()) ArrayList(filteredImages) else ArrayList()
        ReviewUpdateHttpHandler(request).start()
    }

    /**
     * Warms policyMap at startup. On failure only a toast is shown, and openPolicy later retries
     * on demand.
     */
    fun fetchDefaultPolicy() {
        val stringRequest = StringRequest(
            Request.Method.GET,
            policyUrl,
            { response ->
                storePolicyResponse(response)
            },
            { error ->
                showPolicyLoadError(error)
            })
        requestQueue.add(stringRequest)
    }

    /**
     * Stringifies every top-level value; a key whose lookup throws JSONException is skipped, not
     * fatal. The finished map replaces policyMap in one assignment.
     */
    private fun storePolicyResponse(response: String?) {
        val jsonObject = JSONObject(response)
        val iter = jsonObject.keys()
        val map = HashMap<String, String>()
        while (iter.hasNext()) {
            val key = iter.next()
            try {
                val value = jsonObject[key]
                map[key] = value.toString()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        policyMap = map
    }

    private fun showPolicyLoadError(error: VolleyError?) {
        Toast.makeText(this, "Something doesn't feel Right :/, Try Again later", Toast.LENGTH_LONG).show()
    }


    /**
     * Serves the policy from the cache when its key is present, otherwise fetches the whole map
     * again. The try covers only the synchronous part; the parse runs later in the Volley
     * callback, outside it.
     */
    fun openPolicy(key: String){
        try{
            if(policyMap.containsKey(key)){
                showPolicyDialog(policyMap[key])
            }
            else{
                val stringRequest = StringRequest(
                    Request.Method.GET,
                    policyUrl,
                    { response ->
                        parsePolicyResponse(key,response)
                                                  },
                    { error -> showPolicyFetchError(error) })
                requestQueue.add(stringRequest)
            }
        }catch (e:java.lang.Exception){
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds and caches the full map in the same way as storePolicyResponse, then shows the
     * requested key's HTML. If the key is still absent after the refetch, an alert is shown.
     */
    private fun parsePolicyResponse(key: String, response: String?) {
        val jsonObject = JSONObject(response)
        val iter = jsonObject.keys()
        val map = HashMap<String, String>()
        while (iter.hasNext()) {
        val k = iter.next()
        try {
            val value = jsonObject[k]
            map[k] = value.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
        policyMap = map
        if (map.containsKey(key)) {
            showPolicyDialog(map[key])
        } else {
            AlertMessage(this).show("Oops! Something went wrong, Try Again later")
        }
    }

    private fun showPolicyFetchError(error: VolleyError?) {
        Toast.makeText(
            this,
            "Something doesn't feel Right :/, Try Again later",
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Shows policy HTML in a bottom-sheet WebView. A null html shows an error alert instead of the
     * sheet.
     */
    fun showPolicyDialog(html: String?) {
        val bsDialog =
            BottomSheetDialog(
                this,
                R.style.ThemeOverlay_Demo_BottomSheetDialog
            )
        bsDialog.setContentView(R.layout.bottomsheet_review_policy)
        val webview: WebView? = bsDialog.findViewById<WebView>(R.id.policyWebview)
        val btn = bsDialog.findViewById<ImageView>(R.id.review_close)
        val title = bsDialog.findViewById<TextView>(R.id.reviewPolicyTitle)


        // The title switches to the image policy when the HTML mentions "image" in any case;
        // otherwise the layout's default title stays.
        if (html?.contains("image", ignoreCase = true) == true) {
            title?.text = "GLOSSA Image Upload Policy"
        }

        // Load HTML into WebView
        if (html != null) {
            // A null base URL and a null MIME type make the WebView treat the content as HTML.
            webview?.loadDataWithBaseURL(null, html, null, "charset=UTF-8", null)

            btn?.setOnClickListener {
                bsDialog.dismiss()
            }

            bsDialog.setCancelable(true)
            bsDialog.show()
        } else {
            AlertMessage(this).show("Oops! Something went wrong, Try Again later")
        }
    }
    /**
     * Reports the screen view to analytics on every start, which includes returning from the
     * camera or gallery.
     */
    override fun onStart() {
        super.onStart()
        val webengage = WebEngage.get()
        webengage.analytics().screenNavigated("Update Feedback Screen")
    }
}
