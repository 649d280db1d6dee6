/*
 * Runs the edit-profile screen. On start it fetches the stored user's profile by phone number, and
 * each fetched profile goes through profileLiveData into bindProfile, which fills the form, saves
 * a rebuilt UserObject and wires up the gender, birth-date, avatar, camera and gallery controls. A
 * new picture ends up either as pendingBitmap (camera or gallery) or as an index into the
 * profile's avatars (avatarIndex with avatarSelected set to true). The save button turns whichever
 * is active into a Base64 JPEG or an avatar URL inside an EditUserProfileRequest. Every network
 * call follows one pattern: SugarHttpHandler.start gets a handler whose execute asks a view model
 * for a result and observes it with the matching SugarBlockingUiNetworkObserver subclass. The
 * popup menu leads to logout, chosen by login type, or to account deletion, where two bottom
 * sheets collect reasons through f before a logout request carrying those reasons is sent.
 */
package com.app.sugarcosmetics.userprofile.view

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ext.SdkExtensions
import android.provider.MediaStore
import android.util.Base64
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.logout.LogOutRequest
import com.app.sugarcosmetics.entity.logout.LogOutResponse
import com.app.sugarcosmetics.entity.userprofile.EditUserProfileRequest
import com.app.sugarcosmetics.entity.userprofile.EditUserProfileResponse
import com.app.sugarcosmetics.entity.userprofile.UserProfileData
import com.app.sugarcosmetics.entity.userprofile.UserProfileResponse
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.app.sugarcosmetics.local_storage.UserObject
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.facebook.AccessToken
import com.microsoft.clarity.he.v
import com.microsoft.clarity.p5.a9
import com.microsoft.clarity.p5.e9
import com.microsoft.clarity.p5.j3
import com.microsoft.clarity.p5.q9
import com.microsoft.clarity.p5.s9
import com.microsoft.clarity.w1.n
import com.webengage.sdk.android.WebEngage
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserProfileActivity : AppCompatActivity(), com.microsoft.clarity.b6.k.a {

  lateinit var binding: j3
  /**
   * Null until an image source is chosen. It becomes true when the avatarIndex observer shows an
   * avatar and false as soon as loadImageFromUri starts loading a picked image. The save handler
   * reads an avatar URL only when this is true; the camera result does not change it.
   */
  var avatarSelected: Boolean? = null
  /**
   * Latest camera or gallery bitmap waiting to be uploaded. Choosing an avatar clears it. While it
   * is non-null, the save handler sends it as Base64 and ignores any chosen avatar.
   */
  private var pendingBitmap: Bitmap? = null
  /**
   * Set only by the CONTINUE button of the birth-date confirmation sheet, in dd-MM-yyyy form.
   * Otherwise it stays null, and it is sent as dob exactly as it is.
   */
  private var birthDate: String? = null
  /**
   * Each non-null value posted here runs bindProfile through the observer added in onCreate.
   * ProfileFetchObserver writes it; the save handler and the image event logging read the current
   * value.
   */
  val profileLiveData = n<UserProfileData>()

  val accountViewModel by viewModels<com.microsoft.clarity.f8.a>()
  private val calendar: Calendar = Calendar.getInstance()

  /**
   * Position in Constants.Lists.userGender, where -1 means none. bindProfile sets it from the
   * profile, and the gender sheet's adapter receives it. Its observer redraws the gender text for
   * values of 0 and up.
   */
  private val genderIndex = n<Int>(-1)
  /**
   * Position of the chosen avatar in the profile's avatars list; -1 or null means none. It is
   * handed to the avatar sheet's adapter and observed in bindProfile to show the avatar.
   */
  private val avatarIndex = n<Int>(-1)
  private var cameraPermissions = arrayOf(Manifest.permission.CAMERA)
  /**
   * Refreshed by hasCameraPermission from g0.a.i: it is true when that call returns false. The
   * avatar sheet's camera button uses it to choose between requesting the permission at once and
   * showing showCameraPermissionSheet first.
   */
  private var showCameraRationale = true

  /**
   * Reasons ticked in the delete-reasons sheet, filled through f. They are joined into the event
   * text and sent in the reason logout request.
   */
  private val selectedReasons = ArrayList<String>()
  /**
   * Becomes true on the first ticked reason and turns false only when selectedReasons is empty
   * again. The reasons sheet observes it to recolor its button.
   */
  private val reasonSelected = n<Boolean>(false)

  private val profileViewModel by viewModels<com.microsoft.clarity.o6.d>()

  /**
   * Result of the ACTION_PICK_IMAGES picker used on newer devices. A returned URI goes to
   * loadImageFromUri, and a result without one, for example a cancelled pick, is skipped.
   * Exceptions are only logged.
   */
  private val galleryLauncher = registerForActivityResult(com.microsoft.clarity.i.c()) { result ->
    try {
      val imageUri: Uri? = result.data?.data
      AppStore.log("ImageUri: ${imageUri}")
      imageUri?.let { loadImageFromUri(it) }
      AppStore.log("ImageData: ${result.data}")
    } catch (e: Exception) {
      AppStore.log("ImageUri: Not Found")
      e.printStackTrace()
    }
  }

  /**
   * Runs with the map from each requested permission to its grant result. The first denied entry
   * decides the outcome and ends the callback. If showCameraRationale is still true and g0.a.i
   * returns false, the settings sheet from showCameraRationale() is shown; otherwise k5.d gets a
   * message. The camera opens only when no entry is denied, including for an empty map.
   */
  private val cameraPermissionLauncher =
    registerForActivityResult(
      com.microsoft.clarity.i.b()
    ) { permissions ->
      for (entry in permissions.entries) {
        if (entry.value) {
          continue
        }
        if (showCameraRationale &&
          !com.microsoft.clarity.g0.a.i(
            this,
            Manifest.permission.CAMERA
          )
        ) {
          println("RequestRationalDone!")
          showCameraRationale()
          return@registerForActivityResult
        }
        com.microsoft.clarity.k5.d(this)
          .a("Camera permission is required to proceed further")
        return@registerForActivityResult
      }
      openCamera()
    }

  /**
   * Request codes for the two startActivityForResult paths, the camera and the gallery on older
   * devices, matched in onActivityResult.
   */
  private val cameraRequestCode = 1
  private val galleryRequestCode = 2

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = j3.T(layoutInflater)
    setContentView(binding.a())

    setSupportActionBar(binding.C.C)
    supportActionBar?.setDisplayShowTitleEnabled(false)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)

    with(binding.C) { this.D.text = "Edit Profile" }
    with(binding.C) { this.B.setOnClickListener { showProfileMenu(it) } }

    // A non-null j5.b.c() gates the screen. With it, the profile is fetched for the stored phone
    // number on Dispatchers.Main; without it, a message is shown and the activity finishes. A
    // missing phone number means no fetch, so the form stays empty.
    val cv = com.microsoft.clarity.j5.b.c()
    if (cv != null) {
      val user = SugarPreferencesUser.getUserObject(this)
      val phone = user?.phoneNumber
      com.microsoft.clarity.w1.k.a(this).launch(Dispatchers.Main) { phone?.let { fetchProfile(it) } }
    } else {
      com.microsoft.clarity.k5.b(this).a("Please login and try again")
      finish()
    }

    // Registered once here, so every profile posted later runs bindProfile again.
    profileLiveData.observe(this) { it?.let { it1 -> bindProfile(it1) } }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> {
        // Home/up logs the q5.i.p event before closing the screen; super still handles the item
        // afterwards.
        com.microsoft.clarity.q5.i
          .p("profile screen")
        finish()
      }
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // ACTION_IMAGE_CAPTURE is started without EXTRA_OUTPUT, so the camera app returns only a small
    // thumbnail in the "data" extra. That thumbnail becomes pendingBitmap and is shown in
    // binding.M. avatarSelected is left as it is, but the non-null pendingBitmap still wins at
    // save time.
    if (requestCode == cameraRequestCode && resultCode == Activity.RESULT_OK) {
      pendingBitmap = data?.extras?.get("data") as Bitmap
      com.bumptech.glide.a.w(this)
        .t(pendingBitmap)
        .f()
        .L0(binding.M)
    } else if (requestCode == galleryRequestCode && resultCode == Activity.RESULT_OK) {
      // A gallery result from openGallery on older devices joins the same path that
      // galleryLauncher uses.
      val uri = data?.data
      if (uri != null) {
        loadImageFromUri(uri)
      }
    }
  }

  //-------------------------------------------------------------------
  //                    ProfileAction
  //-------------------------------------------------------------------

  private fun bindProfile(userProfileData: UserProfileData) {
    // Rebuilds the stored user from the fetched profile. Email, names and image URL come from the
    // server; login type, id and phone number are carried over from the user already stored, and
    // the other constructor slots are null.
    with(SugarPreferencesUser) {

      val user = getUserObject(this@UserProfileActivity)
      val empty = UserObject(
        userProfileData.email_id,
        null,
        null,
        userProfileData.first_name,
        userProfileData.last_name,
        user?.login_type,
        null,
        user?.id,
        user?.phoneNumber,
        userProfileData.profile_imageURL
      )

      putUserObject(this@UserProfileActivity, empty)
    }

    // Each field is filled only when the profile has a value, and the value passes through g8.b.c
    // first. Email, phone and a known birth date are then disabled, so they cannot be changed
    // here.
    userProfileData.first_name?.let { binding.E.setText(com.microsoft.clarity.g8.b.c(it)) }
    userProfileData.last_name?.let { binding.F.setText(com.microsoft.clarity.g8.b.c(it)) }

    userProfileData.email_id?.let {
      binding.D.setText(com.microsoft.clarity.g8.b.c(it))
      binding.D.isEnabled = false
    }

    // Phone
    userProfileData.phone_no?.let {
      with(binding.G) { this.setText(com.microsoft.clarity.g8.b.c(it)) }
      with(binding.G) { this.isEnabled = false }
      with(binding.P) { this.visibility = View.VISIBLE }
    }

    //Birth Date
    userProfileData.dob?.let {
      with(binding.K) { this.setText(com.microsoft.clarity.g8.b.c(it)) }
      binding.K.setTextColor(Color.parseColor("#212121"))
      binding.K.setTypeface(Typeface.DEFAULT_BOLD)
      with(binding.K) { this.isEnabled = false }
    }

    // load profileImage
    if (userProfileData.profile_imageURL.isNullOrEmpty()) {
      com.bumptech.glide.a.w(this)
        .u(
          com.microsoft.clarity.j0.h.f(
            resources,
            R.drawable.ic_profile_placeholder,
            theme
          )
        )
        .q0(true)
        .a(com.microsoft.clarity.vc.h.z0())
        .e0(
          com.microsoft.clarity.j0.h.f(
            resources,
            R.drawable.ic_profile_placeholder,
            theme
          )
        )
        .L0(binding.M)
    } else {
      com.bumptech.glide.a.w(this)
        .x(userProfileData.profile_imageURL)
        .q0(true)
        .a(com.microsoft.clarity.vc.h.z0())
        .e0(
          com.microsoft.clarity.j0.h.f(
            resources,
            R.drawable.ic_profile_placeholder,
            theme
          )
        )
        .L0(binding.M)
    }

    // gender
    binding.L.setFocusable(false)
    // With focus turned off, a tap is not taken as a request to type. The setOnClickListener calls
    // further down make these views clickable again, so taps open the gender sheet or the date
    // picker.
    binding.L.setFocusableInTouchMode(false)
    binding.L.setClickable(false)
    // birth date
    binding.K.setFocusable(false)
    binding.K.setFocusableInTouchMode(false)
    binding.K.setClickable(false)

    // Case-insensitive match of the server's gender against Constants.Lists.userGender. A null or
    // unknown gender gives -1, and the field is left as it is.
    val genderPosition = Constants.Lists.userGender.indexOfFirst {
      it.equals(userProfileData.gender, true)
    }
    if (genderPosition >= 0) {
      val gender = Constants.Lists.userGender[genderPosition]
      genderIndex.value = genderPosition
      with(binding.L) { this.setText(com.microsoft.clarity.g8.b.c(gender)) }
      with(binding.L) { this.setTextColor(Color.parseColor("#212121")) }
      with(binding.L) { this.setTypeface(Typeface.DEFAULT_BOLD) }
    }

    //Click listeners
    binding.L.setOnClickListener { showGenderSheet(it) }
    with(binding.K) {
      this.setOnClickListener { showBirthDatePicker() }
    }

    // Avatar: position of the current profile image among the avatars, null without avatars
    var userAvatarPosition: Int? = null

    // indexOfFirst yields -1 when the current image URL is null or not in the list, so the
    // observer below reacts only to a real match.
    if (userProfileData.avatars != null) {
      userAvatarPosition = userProfileData.avatars.indexOfFirst { s ->
        userProfileData.profile_imageURL != null && s != null && s == userProfileData.profile_imageURL
      }
    }

    avatarIndex.value = userAvatarPosition

    // Fires once for the initial match and again whenever avatarIndex changes. A valid index marks
    // the avatar as chosen, drops any picked bitmap so it will not be uploaded, and shows that
    // avatar.
    avatarIndex.observe(this) {
      if (it != null && it >= 0) {
        avatarSelected = true
        pendingBitmap = null
        com.bumptech.glide.a.w(this)
          .x(userProfileData.avatars?.get(it))
          .q0(true)
          .a(com.microsoft.clarity.vc.h.z0())
          .L0(binding.M)
      }
    }

    // Opens the avatar sheet, which lists the profile's avatars horizontally and offers close,
    // camera and gallery actions. Its adapter is given avatarIndex, the sheet itself and the
    // current profile.
    binding.H.setOnClickListener {
      val dialog = q9.T(layoutInflater)
      val bsDialog = com.google.android.material.bottomsheet.a(
        this,
        R.style.ThemeOverlay_Demo_BottomSheetDialog
      )
      bsDialog.setContentView(dialog.a())
      dialog.B.layoutManager = LinearLayoutManager(
        this, LinearLayoutManager.HORIZONTAL, false
      )
      dialog.B.adapter = com.microsoft.clarity.c8.b(
        this,
        userProfileData.avatars,
        avatarIndex,
        bsDialog,
        profileLiveData.value
      )
      dialog.B.addItemDecoration(com.microsoft.clarity.f7.a())

      dialog.C.setOnClickListener { bsDialog.dismiss() }
      // When the permission is granted, the camera opens directly. Otherwise hasCameraPermission
      // has just refreshed showCameraRationale: false routes through showCameraPermissionSheet
      // first, and true requests the permission at once.
      dialog.D.setOnClickListener {
        bsDialog.dismiss()
        if (hasCameraPermission()) {
          openCamera()
        } else if (!showCameraRationale) {
          showCameraPermissionSheet()
        } else {
          cameraPermissionLauncher.launch(cameraPermissions)
        }
      }
      dialog.E.setOnClickListener {
        bsDialog.dismiss()
        com.microsoft.clarity.q5.i
          .a0(
            "Using Gallery",
            if (profileLiveData.value?.profile_imageURL != null) {
              "existing"
            } else {
              "new"
            }
          )

        // The system photo picker is used only on Android 11 or later with SDK extension level 2
        // or higher; elsewhere openGallery falls back to ACTION_GET_CONTENT. Both paths log the
        // "Using Gallery" event, this branch here and the fallback inside openGallery.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
          SdkExtensions.getExtensionVersion(
            Build.VERSION_CODES.R
          ) >= 2
        ) {
          galleryLauncher.launch(
            Intent(MediaStore.ACTION_PICK_IMAGES).apply { type = "image/*" }
          )
        } else {
          openGallery()
        }
      }
      bsDialog.show()
    }

    // Negative values leave the gender text unchanged.
    genderIndex.observe(this) {
      if (it >= 0) {
        with(binding.L) { this.setText(com.microsoft.clarity.g8.b.c(Constants.Lists.userGender[it])) }
        with(binding.L) { this.setTextColor(Color.parseColor("#212121")) }
        with(binding.L) { this.setTypeface(Typeface.DEFAULT_BOLD) }
      }
    }

    // Save checks the fields in the order first name, last name, email, and stops at the first
    // failure with a message. Both names are trimmed and must be non-empty and accepted by g8.b.f.
    binding.I.setOnClickListener {
      binding.E.text.toString().trim().let { first ->
        if (first.isNotEmpty()) {
          if (!com.microsoft.clarity.g8.b.f(first)) {
            com.microsoft.clarity.k5.b(this).a("Please enter a valid first name")
          } else {
            binding.F.text.toString().trim().let { last ->
              if (last.isEmpty() || !com.microsoft.clarity.g8.b.f(last)) {
                com.microsoft.clarity.k5.b(this).a("Please enter a valid last name")
              } else {
                var email: String? = binding.D.text.toString().trim()
                // An email already on the profile is not sent again (null). Only a profile without
                // one must supply an email, and g8.b.e must accept it.
                if (profileLiveData.value?.email_id != null) {
                  email = null
                } else if (email.isNullOrEmpty() || !com.microsoft.clarity.g8.b.e(email)) {
                  com.microsoft.clarity.k5.b(this).a("Please enter a valid email")
                  return@setOnClickListener
                }

                // Base64 of a picked photo, or the URL of a chosen avatar
                var image: String? = null
                // A picked bitmap comes first, and compressBitmap returning null stops the save.
                // Without a bitmap, a chosen avatar supplies the avatar URL at avatarIndex.
                val bitmap = pendingBitmap
                if (bitmap != null) {
                  val bytes = compressBitmap(bitmap) ?: run {
                    com.microsoft.clarity.k5.b(this).a("Image is too big, please use another one")
                    return@setOnClickListener
                  }
                  image = Base64.encodeToString(bytes, Base64.DEFAULT)
                } else if (avatarSelected == true) {
                  val pos = avatarIndex.value
                  if (pos != null && pos >= 0) {
                    image = profileLiveData.value?.avatars?.get(pos)
                  }
                }

                // The two image slots never both hold a value. With an avatar chosen and no
                // bitmap, profileImage gets the URL and encodedImage is null. With a bitmap,
                // encodedImage gets the Base64 and profileImage is null. With neither, both are
                // null.
                val profileImage = if (avatarSelected == true && pendingBitmap == null) {
                  image
                } else null
                val encodedImage = if (pendingBitmap != null) {
                  image
                } else null
                // dob comes only from birthDate, so a date shown from the server but not picked
                // again is sent as null. gender is the text of binding.L as it stands.
                val dob = birthDate
                val gender = binding.L.text.toString()
                val phone = profileLiveData.value?.phone_no
                submitProfileEdit(
                  EditUserProfileRequest(
                    phone,
                    first,
                    last,
                    gender,
                    dob,
                    profileImage,
                    encodedImage,
                    email
                  )
                )
              }
            }
          }
        } else {
          com.microsoft.clarity.k5.b(this).a("Please enter a valid first name")
        }
      }
    }
  }

  /**
   * Marks the picture as not an avatar, then loads the URI as a Bitmap, with ic_placeholder shown
   * while it loads. When the bitmap arrives, f shows it in binding.M and stores it as
   * pendingBitmap. Until then, pendingBitmap keeps its previous value.
   */
  private fun loadImageFromUri(uri: Uri) {
    avatarSelected = false
    com.bumptech.glide.a.w(this)
      .g()
      .R0(uri)
      .d0(R.drawable.ic_placeholder)
      .f()
      .I0(
        object : com.microsoft.clarity.wc.c<Bitmap>() {
          override fun j(placeholder: Drawable?) {}

          override fun f(
            resource: Bitmap,
            transition: com.microsoft.clarity.xc.d<in Bitmap>?
          ) {
            binding.M.setImageBitmap(resource)
            pendingBitmap = resource
          }
        }
      )
  }

  // Scales to 512px wide and lowers the JPEG quality until the image fits in 1 MB
  fun compressBitmap(
    bitmapImage: Bitmap
  ): ByteArray? {
    val stream = ByteArrayOutputStream()
    // Width is fixed at 512 and height keeps the aspect ratio, so a 2048x1536 image becomes
    // 512x384.
    val resized =
      Bitmap.createScaledBitmap(
        bitmapImage,
        512,
        (bitmapImage.height * (512.0 / bitmapImage.width)).toInt(),
        true
      )
    var quality = 100
    var result: ByteArray? = null
    var done = false
    // Quality starts at 100 and drops by 10 while the output is over 1,048,576 bytes, so at most
    // six tries are made, at 100 down to 50. If 50 is still too large, quality reaches 40, the
    // loop breaks and null is returned, which the save handler reports as too big.
    while (!done) {
      // reset discards the previous attempt's bytes, so each size check measures only the current
      // quality.
      stream.reset()
      resized.compress(Bitmap.CompressFormat.JPEG, quality, stream)
      if (stream.toByteArray().size > 1024 * 1024) {
        quality -= 10
        if (quality < 50) {
          break
        }
      } else {
        done = true
        result = stream.toByteArray()
      }
    }
    return result
  }

  /**
   * Shows the menu_edit_profile_screen popup, with each item drawn by a menu_edit_profile_item
   * action view filled with the item's title and icon. A click goes to handleMenuItem and is
   * reported as handled.
   */
  private fun showProfileMenu(view: View) {
    val popUpMenu = PopupMenu(this@UserProfileActivity, view)
    popUpMenu.menuInflater.inflate(R.menu.menu_edit_profile_screen, popUpMenu.menu)
    popUpMenu.setOnMenuItemClickListener {
      handleMenuItem(it)
      return@setOnMenuItemClickListener true
    }
    // Inflate the custom layout and set it as the action view for each item
    for (i in 0 until popUpMenu.menu.size()) {
      val menuItem = popUpMenu.menu.getItem(i)
      menuItem.setActionView(R.layout.menu_edit_profile_item)
      val actionView: View? = menuItem.actionView
      actionView?.findViewById<TextView>(R.id.text)?.text = menuItem.title // Set title
      val iconResId = getMenuIcon(menuItem.itemId)
      actionView?.findViewById<ImageView>(R.id.icon)?.setImageDrawable(
        com.microsoft.clarity.h0.a.getDrawable(
          this,
          iconResId
        )
      ) // Set icon
    }
    popUpMenu.show()
  }

  /**
   * Returns ic_right whatever the id is.
   */
  private fun getMenuIcon(id: Int): Int {
    return R.drawable.ic_right;
  }

  //-------------------------------------------------------------------
  //                    ACTIONS
  //-------------------------------------------------------------------

  private fun submitProfileEdit(request: EditUserProfileRequest) {
    // The edit request is sent by EditProfileHandler.execute below.
    SugarHttpHandler.start(EditProfileHandler(this, request))
  }

  private fun fetchProfile(phone: String) {
    // The fetch is made by ProfileFetchHandler.execute below, and its observer posts the result to
    // profileLiveData.
    SugarHttpHandler.start(ProfileFetchHandler(this, phone))
  }

  /**
   * Opens the picker on today's month and day 18 years back. maxDate is set to that same moment,
   * so only dates at least 18 years in the past can be picked. A picked date is not applied at
   * once; the listener set below asks for confirmation first.
   */
  private fun showBirthDatePicker() {
    val datePickerDialog =
      DatePickerDialog(
        this,
        R.style.CustomDatePickerDialogTheme,
        { view, year, month, dayOfMonth ->
          val selectedDate = Calendar.getInstance()
          selectedDate.set(year, month, dayOfMonth)
          val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
          val formattedDate = sdf.format(selectedDate.time)
          binding.K.setText(com.microsoft.clarity.g8.b.c(formattedDate))
          birthDate = formattedDate
          binding.K.setTextColor(Color.parseColor("#212121"))
          binding.K.setTypeface(Typeface.DEFAULT_BOLD)

        },
        calendar.get(Calendar.YEAR) - 18,
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH)
      )

    // Shows a confirmation sheet for each picked date. CONTINUE formats the date as dd-MM-yyyy,
    // where for example month 0 and day 5 give 05-01-yyyy because Calendar months start at 0, then
    // fills binding.K and birthDate. EDIT closes the sheet and reopens the same picker.
    datePickerDialog.setOnDateSetListener(object : DatePickerDialog.OnDateSetListener {
      override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val dialog = a9.T(layoutInflater)
        val bsDialog = com.google.android.material.bottomsheet.a(
          this@UserProfileActivity,
          R.style.ThemeOverlay_Demo_BottomSheetDialog
        )
        bsDialog.setContentView(dialog.a())

        dialog.F.setImageDrawable(
          com.microsoft.clarity.k.a.b(
            this@UserProfileActivity,
            R.drawable.ic_birthday_dob
          )
        )
        dialog.H.setText("Confirm this date")
        dialog.G.setText("You have one more chance to edit your birth date before you proceed")
        dialog.B.setText("CONTINUE")
        dialog.E.setText("EDIT")

        dialog.B.setOnClickListener {
          val selectedDate = Calendar.getInstance()
          selectedDate.set(year, month, dayOfMonth)
          val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
          val formattedDate = sdf.format(selectedDate.time)
          binding.K.setText(com.microsoft.clarity.g8.b.c(formattedDate))
          birthDate = formattedDate
          binding.K.setTextColor(Color.parseColor("#212121"))
          binding.K.setTypeface(Typeface.DEFAULT_BOLD)
          bsDialog.dismiss()
        }

        dialog.E.setOnClickListener {
          bsDialog.dismiss()
          datePickerDialog.show()
        }

        bsDialog.show()
      }
    })

    val minDateCalendar = Calendar.getInstance()
    minDateCalendar.add(Calendar.YEAR, -18)

    val datePicker = datePickerDialog.datePicker
    datePicker.maxDate = minDateCalendar.timeInMillis

    datePickerDialog.show()
  }

  /**
   * Logs the "Using camera" event with "existing" or "new", depending on whether the profile has
   * an image URL, then starts the camera with cameraRequestCode. If no app handles
   * ACTION_IMAGE_CAPTURE, the exception is swallowed and nothing happens.
   */
  private fun openCamera() {
    com.microsoft.clarity.q5.i
      .a0(
        "Using camera",
        if (profileLiveData.value?.profile_imageURL != null) {
          "existing"
        } else {
          "new"
        }
      )
    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    try {
      startActivityForResult(takePictureIntent, cameraRequestCode)
    } catch (e: ActivityNotFoundException) {
      //noop
    }
  }

  private fun openGallery() {
    com.microsoft.clarity.q5.i
      .a0(
        "Using Gallery",
        if (profileLiveData.value?.profile_imageURL != null) {
          "existing"
        } else {
          "new"
        }
      )

    val pickPhotoIntent =
      Intent(
        Intent.ACTION_GET_CONTENT,
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
      )
    pickPhotoIntent.type = "image/*"
    startActivityForResult(pickPhotoIntent, galleryRequestCode)
  }

  private fun logoutByLoginType(userObject: UserObject) {
    val type = userObject.login_type
    // Only the NORMAL and FACEBOOK login types start a logout; any other type does nothing here.
    when (type) {
      Constants.LoginType.NORMAL -> logoutNormal()
      Constants.LoginType.FACEBOOK -> logoutFacebook()
    }
  }

  private fun logoutFacebook() {
    // The anonymous id.h subclass runs logoutNormal from d only when currentAccessToken is null.
    // e() is called on it before v.c().w().
    object :
      com.microsoft.clarity.id.h() {
      override fun d(
        oldAccessToken: AccessToken?,
        currentAccessToken: AccessToken?
      ) {
        if (currentAccessToken == null) logoutNormal()
      }
    }
      .e()
    v.c()
      .w()
  }

  //-------------------------------------------------------------------
  //                    Permissions
  //-------------------------------------------------------------------
  fun openAppSettings() {
    // Opens this app's page in the system settings, using a package: URI built from packageName.
    val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    val uri = Uri.fromParts("package", packageName, null)
    intent.data = uri
    startActivity(intent)
  }

  /**
   * Reached from the avatar sheet when hasCameraPermission has left showCameraRationale false.
   * ALLOW runs the permission request again, and DENY only closes the sheet. The views are looked
   * up as nullable, so a missing id only skips that part.
   */
  fun showCameraPermissionSheet() {
    val bsDialog = com.google.android.material.bottomsheet.a(
      this,
      R.style.ThemeOverlay_Demo_BottomSheetDialog
    )
    bsDialog.setContentView(R.layout.bottomsheet_requestpermission)

    val mDeny: Button? = bsDialog.findViewById(R.id.bs_permission_cancel)
    val mSettings: Button? = bsDialog.findViewById(R.id.bs_permission_done)
    val msg: TextView? = bsDialog.findViewById(R.id.bs_permission_msg)
    val titles: TextView? = bsDialog.findViewById(R.id.bs_permission_title)
    val icon: ImageView? = bsDialog.findViewById(R.id.bs_permission_image)

    icon?.setImageDrawable(
      com.microsoft.clarity.h0.a.getDrawable(
        this,
        R.drawable.ic_camera_permission
      )
    )
    msg?.setText(
      "To update your profile photo, please allow GLOWLY to access your camera."
    )
    titles?.setText("Allow GLOWLY to access the camera")
    mDeny?.setText("DENY")
    mSettings?.setText("ALLOW")

    mDeny?.setOnClickListener { bsDialog.dismiss() }
    mSettings?.setOnClickListener {
      cameraPermissionLauncher.launch(cameraPermissions)
      bsDialog.dismiss()
    }
    bsDialog.show()
  }

  /**
   * Reached from the permission callback after a denial when g0.a.i returns false. SETTINGS opens
   * openAppSettings and closes the sheet; NOT NOW only closes it.
   */
  fun showCameraRationale() {
    val bsDialog = com.google.android.material.bottomsheet.a(
      this,
      R.style.ThemeOverlay_Demo_BottomSheetDialog
    )
    bsDialog.setContentView(R.layout.bottomsheet_requestpermission)

    val mDeny: Button? = bsDialog.findViewById(R.id.bs_permission_cancel)
    val mSettings: Button? = bsDialog.findViewById(R.id.bs_permission_done)
    val msg: TextView? = bsDialog.findViewById(R.id.bs_permission_msg)
    val titles: TextView? = bsDialog.findViewById(R.id.bs_permission_title)
    val icon: ImageView? = bsDialog.findViewById(R.id.bs_permission_image)

    icon?.setImageDrawable(
      com.microsoft.clarity.h0.a.getDrawable(
        this,
        R.drawable.ic_camera_permission_settings
      )
    )

    titles?.setText("No Camera Access")
    msg?.setText(
      "To allow us to use your camera go to\nSettings > Permissions > Camera > Allow"
    )
    mDeny?.setText("NOT NOW")
    mSettings?.setText("SETTINGS")

    mDeny?.setOnClickListener { bsDialog.dismiss() }
    mSettings?.setOnClickListener {
      openAppSettings()
      bsDialog.dismiss()
    }
    bsDialog.show()
  }

  /**
   * Returns true only when CAMERA is granted. Otherwise it also records whether the avatar sheet
   * should show showCameraPermissionSheet first: g0.a.i returning true sets showCameraRationale to
   * false, and returning false sets it to true.
   */
  fun hasCameraPermission(): Boolean {
    return if (com.microsoft.clarity.h0.a.checkSelfPermission(
        this,
        Manifest.permission.CAMERA
      ) == PackageManager.PERMISSION_GRANTED
    ) {
      true
    } else {
      if (com.microsoft.clarity.g0.a.i(
          this,
          Manifest.permission.CAMERA
        )
      ) {
        println("RequestRationalDone Here")
        showCameraRationale = false
      } else {
        showCameraRationale = true
      }
      false
    }
  }

  private fun showGenderSheet(
    view: View
  ) {
    val dialog = s9.T(layoutInflater)
    val bsDialog = com.google.android.material.bottomsheet.a(
      this,
      R.style.ThemeOverlay_Demo_BottomSheetDialog
    )
    bsDialog.setContentView(dialog.a())
    dialog.B.layoutManager = LinearLayoutManager(
      this, LinearLayoutManager.VERTICAL, false
    )
    // The list adapter receives genderIndex and the sheet; the genderIndex observer in bindProfile
    // then updates the field.
    dialog.B.adapter = com.microsoft.clarity.c8.d(
      this,
      genderIndex,
      bsDialog
    )
    dialog.C.setOnClickListener { bsDialog.dismiss() }
    bsDialog.show()
  }

  /**
   * First step of account deletion. It reuses the a9 layout with the deletion texts and hides D.
   * GO BACK closes the sheet; PROCEED closes it and opens the reasons sheet.
   */
  private fun showDeleteAccountSheet() {
    val permissionDialog = a9.T(layoutInflater)
    val bsDialog = com.google.android.material.bottomsheet.a(
      this,
      R.style.ThemeOverlay_Demo_BottomSheetDialog
    )
    bsDialog.setContentView(permissionDialog.a())

    val resources = resources
    val theme: Resources.Theme = theme
    val icon = com.microsoft.clarity.j0.h.f(
      resources,
      R.drawable.ic_delete_user_account,
      theme
    )
    permissionDialog.F.setImageDrawable(icon)
    permissionDialog.D.visibility = View.GONE
    permissionDialog.H.setText("We're sorry to see you leave")
    permissionDialog.G.setText(
      "Deleting your account will remove your order history.\n" +
        "Would you like to proceed?"
    )
    permissionDialog.E.setText("GO BACK")
    permissionDialog.B.setText("PROCEED")

    permissionDialog.E.setOnClickListener { onDeleteCancel(bsDialog) }
    permissionDialog.B.setOnClickListener { onDeleteConfirm(bsDialog) }
    bsDialog.show()
  }

  /**
   * Second step of account deletion. The four fixed reasons go to the k adapter, which reports
   * each tick through f on this activity. The button's tint follows reasonSelected: black once a
   * reason is ticked, bg_apply_promo while none is. Its click runs onReasonsSubmit.
   */
  private fun showDeleteReasonsSheet() {
    val permissionDialog = e9.T(layoutInflater)
    val bsDialog = com.google.android.material.bottomsheet.a(
      this,
      R.style.ThemeOverlay_Demo_BottomSheetDialog
    )
    bsDialog.setContentView(permissionDialog.a())
    val reasonList = ArrayList<String>()
    reasonList.add("No service in my area")
    reasonList.add("Item availability issues")
    reasonList.add("App is difficult to use")
    reasonList.add("Others (Reason not listed)")

    permissionDialog.B.setText("DELETE ACCOUNT")
    permissionDialog.H.setText("Why are you leaving us?")
    permissionDialog.D.visibility = View.GONE
    permissionDialog.G.layoutManager = LinearLayoutManager(
      this, LinearLayoutManager.VERTICAL, false
    )
    permissionDialog.G.adapter = com.microsoft.clarity.b6.k(reasonList, this)
    permissionDialog.B.isClickable = false
    permissionDialog.B.backgroundTintList =
      com.microsoft.clarity.h0.a.getColorStateList(this, R.color.bg_apply_promo)

    permissionDialog.B.setOnClickListener { onReasonsSubmit(bsDialog) }
    reasonSelected.observe(this) {
      if (it) {
        permissionDialog.B.isClickable = true
        permissionDialog.B.backgroundTintList =
          com.microsoft.clarity.h0.a.getColorStateList(this, R.color.black)
      } else {
        permissionDialog.B.isClickable = false
        permissionDialog.B.backgroundTintList =
          com.microsoft.clarity.h0.a.getColorStateList(this, R.color.bg_apply_promo)
      }
    }

    bsDialog.show()
  }

  //-------------------------------------------------------------------
  //                    Services
  //-------------------------------------------------------------------
  class ProfileFetchHandler(
    private val activity: UserProfileActivity,
    private val phoneString: String
  ) :
    SugarHttpHandler(activity, null) {

    override fun execute() {
      // Asks accountViewModel.o for the profile of this phone number. If the call returns null,
      // nothing is observed.
      activity.accountViewModel.o(phoneString)
        ?.observe(activity, ProfileFetchObserver(activity, this))
    }
  }

  /**
   * Casts each successful response to UserProfileResponse and runs the base success handling
   * first. The profile is posted to profileLiveData, and therefore bound, only when
   * master_customer_id is present.
   */
  class ProfileFetchObserver(
    private val activity: UserProfileActivity,
    handler: ProfileFetchHandler
  ) :
    SugarBlockingUiNetworkObserver<SugarResponse>(activity, handler, "GetUserProfile") {

    private fun onProfileResponse(response: UserProfileResponse?) {
      super.responseIsOkWithSuccessFromSugarServer(response)
      if (response?.resbody?.master_customer_id != null) {
        activity.profileLiveData.value = response.resbody
      }

    }

    override fun responseIsOkWithSuccessFromSugarServer(
      response: SugarResponse?
    ) {
      onProfileResponse(response as UserProfileResponse?)
    }
  }

  //--------------------------------------------------------------------------
  //                         Edit Profile
  //--------------------------------------------------------------------------
  class EditProfileHandler(
    private val activity: UserProfileActivity,
    private val request: EditUserProfileRequest
  ) :
    SugarHttpHandler(activity, null) {

    override fun execute() {
      // Sends the edit request through accountViewModel.l and observes the result with
      // EditProfileObserver; a null result is skipped.
      activity.accountViewModel.l(request)
        ?.observe(activity, EditProfileObserver(activity, this))
    }
  }

  /**
   * On success with a body, stores a rebuilt UserObject the same way bindProfile does, passes the
   * body to q5.i.N0, shows the success message and closes the screen. A success without a body
   * leaves the screen open.
   */
  class EditProfileObserver(
    private val activity: UserProfileActivity,
    handler: EditProfileHandler
  ) :
    SugarBlockingUiNetworkObserver<SugarResponse>(activity, handler, "EditUserProfile") {
    private fun onEditResponse(response: EditUserProfileResponse?) {
      super.responseIsOkWithSuccessFromSugarServer(response)
      val resbody = response?.resbody

      resbody?.let {
        val user = SugarPreferencesUser.getUserObject(activity)
        val empty = UserObject(
          it.email_id,
          null,
          null,
          it.first_name,
          it.last_name,
          user?.login_type,
          null,
          user?.id,
          user?.phoneNumber,
          resbody.profile_imageURL
        )
        com.microsoft.clarity.q5.i
          .N0(it)
        SugarPreferencesUser.putUserObject(activity, empty)
        com.microsoft.clarity.k5.b(activity).a("Profile updated successfully")
        activity.finish()
      }
    }

    override fun responseIsOkWithSuccessFromSugarServer(
      response: SugarResponse?
    ) {
      onEditResponse(response as EditUserProfileResponse?)
    }
  }

  /**
   * Plain logout call through profileViewModel.s. Unlike the profile handlers, it uses the
   * one-argument SugarHttpHandler constructor.
   */
  class LogoutHandler(
    private val activity: UserProfileActivity,
    private val request: LogOutRequest
  ) :
    SugarHttpHandler(activity) {

    override fun execute() {
      activity.profileViewModel
        .s(request)
        ?.observe(activity, LogoutObserver(activity, this))
    }
  }

  class LogoutObserver(
    private val activity: UserProfileActivity,
    handler: LogoutHandler
  ) :
    SugarBlockingUiNetworkObserver<SugarResponse>(activity, handler) {
    /**
     * A failed logout only runs the base fail handling and prints a log line.
     */
    private fun onLogoutFailed(response: LogOutResponse?) {
      super.responseIsOkWithFailFromSugarServer()
      println("MyAccountFragment: Failed")
    }

    /**
     * After the base success handling, clears the cached master response, turns
     * MasterConfig.enabled on and calls j5.b.i. If the stored app icon string ends in "-cv", the
     * suffix is stripped, so "abc-cv" becomes "abc"; that value is saved and also becomes
     * AppStore.referralCode. Finally it sets isHomeVisible and calls s4.a.I.
     */
    private fun onLogoutSucceeded(response: LogOutResponse?) {
      super.responseIsOkWithSuccessFromSugarServer(response)
      with(AppStore.MasterConfig) {
        this.masterResBody = null
        this.enabled = true
      }
      com.microsoft.clarity.j5.b.i(activity)
      SugarPreferences.getAppIconString(activity)?.let {
        if (it.contains("-cv")) {
          val new = it.removeSuffix("-cv")
          SugarPreferences.setAppIconString(activity, new)
          AppStore.referralCode = new
          AppStore.isHomeLoaded = true
        }
      }
      AppStore.isHomeVisible = true
      com.microsoft.clarity.s4.a.I(activity)
    }

    override fun responseIsOkWithFailFromSugarServer(
      response: SugarResponse?
    ) {
      onLogoutFailed(response as LogOutResponse?)
    }

    override fun responseIsOkWithSuccessFromSugarServer(
      response: SugarResponse?
    ) {
      onLogoutSucceeded(response as LogOutResponse?)
    }

    /**
     * An unauthorized reply still runs j5.b.i and s4.a.I, as a successful logout does, but skips
     * the MasterConfig and icon-string steps.
     */
    override fun responseIsUnAuthorized() {
      super.responseIsUnAuthorized()
      com.microsoft.clarity.j5.b.i(activity)
      com.microsoft.clarity.s4.a.I(activity)
    }
  }

  /**
   * Logout variant that carries the deletion reasons, sent through profileViewModel.l.
   */
  class ReasonLogoutHandler(
    private val activity: UserProfileActivity,
    private val request: LogOutRequest
  ) :
    SugarHttpHandler(activity) {

    override fun execute() {
      activity.profileViewModel
        .l(request)
        ?.observe(activity, ReasonLogoutObserver(activity, this))
    }
  }

  class ReasonLogoutObserver(
    private val activity: UserProfileActivity,
    handler: ReasonLogoutHandler
  ) :
    SugarBlockingUiNetworkObserver<SugarResponse>(activity, handler) {
    private fun onLogoutFailed(response: SugarResponse?) {
      super.responseIsOkWithFailFromSugarServer()
      println("MyAccountFragment: Failed")
    }

    /**
     * Same steps as the success path of LogoutObserver, plus setting AppStore.isCartLoaded to
     * true.
     */
    private fun onLogoutSucceeded(response: SugarResponse?) {
      super.responseIsOkWithSuccessFromSugarServer(response)
      with(AppStore.MasterConfig) {
        this.masterResBody = null
        this.enabled = true
      }
      com.microsoft.clarity.j5.b.i(activity)
      SugarPreferences.getAppIconString(activity)?.let {
        if (it.contains("-cv")) {
          val new = it.removeSuffix("-cv")
          SugarPreferences.setAppIconString(activity, new)
          AppStore.referralCode = new
          AppStore.isHomeLoaded = true
        }
      }
      AppStore.isHomeVisible = true
      AppStore.isCartLoaded = true
      com.microsoft.clarity.s4.a.I(activity)
    }

    override fun responseIsOkWithFailFromSugarServer(
      response: SugarResponse?
    ) {
      onLogoutFailed(response)
    }

    override fun responseIsOkWithSuccessFromSugarServer(
      response: SugarResponse?
    ) {
      onLogoutSucceeded(response)
    }

    override fun responseIsUnAuthorized() {
      super.responseIsUnAuthorized()
      com.microsoft.clarity.j5.b.i(activity)
      com.microsoft.clarity.s4.a.I(activity)
    }
  }

  private fun onDeleteCancel(
    bsDialog: com.google.android.material.bottomsheet.a
  ) {
    bsDialog.dismiss()
  }

  private fun onDeleteConfirm(bsDialog: com.google.android.material.bottomsheet.a) {
    bsDialog.dismiss()
    showDeleteReasonsSheet()
  }

  /**
   * Joins the ticked reasons in the order they were ticked, separated by ", ". For example, "App
   * is difficult to use" then "Others (Reason not listed)" gives "App is difficult to use, Others
   * (Reason not listed)"; no reasons give an empty string. The event is logged with the stored
   * phone and email, then the reason logout is sent.
   */
  private fun onReasonsSubmit(
    bsDialog: com.google.android.material.bottomsheet.a
  ) {
    bsDialog.dismiss()
    var eventString = ""
    for (i in 0 until selectedReasons.size) {
      if (i == 0) {
        eventString = selectedReasons[i]
      } else {
        eventString = eventString + ", " + selectedReasons[i]
      }
    }
    val user = SugarPreferencesUser.getUserObject(this)
    com.microsoft.clarity.q5.i
      .g(
        "My Account Screen",
        eventString,
        user?.phoneNumber,
        user?.email
      )
    logoutWithReasons(selectedReasons)
  }

  /**
   * Called by the k adapter for each toggle. A tick appends the reason, and an untick removes one
   * matching entry. reasonSelected turns false only once the list is empty.
   */
  override fun f(item: String, status: Boolean) {
    if (status) {
      selectedReasons.add(item); reasonSelected.value = true
    } else {
      selectedReasons.remove(item); if (selectedReasons.size < 1) reasonSelected.value = false
    }
  }

  /**
   * Reads the stored security token before calling j5.b.k. With no token, toString on the null
   * values puts the text "null" into the request.
   */
  fun logoutNormal() {
    val securityToken = SugarPreferencesUser.getSecurityToken(this@UserProfileActivity)
    com.microsoft.clarity.j5.b.k(this)
    val request =
      LogOutRequest(securityToken?.token.toString(), securityToken?.refresh_token.toString())
    SugarHttpHandler.start(LogoutHandler(this, request))
  }

  /**
   * Logout logs q5.i.q0, logs the user out of WebEngage, then logs out by login type. Delete
   * account logs q5.i.Y with the member state and starts the two-sheet deletion flow.
   */
  private fun handleMenuItem(item: MenuItem) {
    println("UserProfile Menu: " + item.itemId + " && 2131363099")
    when (item.itemId) {
      R.id.logout -> {
        com.microsoft.clarity.q5.i.q0(this)
        val user = SugarPreferencesUser.getUserObject(this) as UserObject
        WebEngage.get()
          .user()
          .logout()
        logoutByLoginType(user)
      }

      R.id.delete_account -> {
        com.microsoft.clarity.q5.i
          .Y(
            "My Account Screen",
            AppStore.MasterConfig.masterResBody?.cv?.memberState
          )
        showDeleteAccountSheet()
      }
    }
  }

  /**
   * Works like logoutNormal but also sends master_customer_id from the cached master response,
   * which is null when none is cached, along with the reason list.
   */
  private fun logoutWithReasons(list: ArrayList<String>) {
    val securityToken = SugarPreferencesUser.getSecurityToken(this)
    com.microsoft.clarity.j5.b.k(this)
    val request =
      LogOutRequest(
        securityToken?.token.toString(),
        securityToken?.refresh_token.toString(),
        master_customer_id = AppStore.MasterConfig.masterResBody
          ?.cv
          ?.master_customer_id,
        reason = list
      )
    SugarHttpHandler.start(ReasonLogoutHandler(this, request))
  }
}
