/*
 * Shows the customer's saved addresses in a RecyclerView and lets them add, edit or remove one.
 * The list is fetched through the ViewModel inside a SugarHttpHandler in onResume when an id is
 * available, and again after a successful delete or a successful add result. Each response is
 * pushed to the adapter with submitList and decides whether the list or the empty view is shown.
 * Adds and edits open other activities with the shared request code. A remote-config callback sets
 * the flag that picks which add flow the floating button opens.
 */
package com.app.sugarcosmetics.addresscreen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.customview.SugarDialogFragment
import com.app.sugarcosmetics.entity.address.AddressV2
import com.app.sugarcosmetics.entity.address.CreateAddressReponse
import com.app.sugarcosmetics.entity.address.DeleteAddress
import com.app.sugarcosmetics.entity.address.GetAddresses
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.app.sugarcosmetics.local_storage.UserObject
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.microsoft.clarity.i.s
import com.microsoft.clarity.i.t
import com.microsoft.clarity.i.u
import com.microsoft.clarity.j5.b
import com.microsoft.clarity.q5.f
import com.webengage.sdk.android.WebEngage

/***
 * this activity displays a list of addresses that belongs to a particular user
 */
class AddedAddreessActivity : SugarActivity(),
  View.OnClickListener, f.c {

  /**
   * Created by DataBindingUtil in onCreate; being lateinit, it must not be read before
   * setContentView runs.
   */
  private lateinit var activityAddAddressBinding: com.microsoft.clarity.p5.a
  /**
   * Created on first use by loadAddresses or deleteAddress and scoped to this activity.
   */
  private val viewModel: com.microsoft.clarity.x4.a by lazy {
    ViewModelProviders.of(this).get(com.microsoft.clarity.x4.a::class.java)
  }
  /**
   * Assigned in setupRecyclerView; the private setter keeps replacement inside this class, and
   * null-safe calls cover any use before setup.
   */
  var adapter: com.microsoft.clarity.u4.a? = null
    private set
  /**
   * Updated by each successful load; it becomes null when the response or its body is null.
   */
  var addressListEmpty: Boolean? = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    activityAddAddressBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_address)
    // The toolbar comes from the included binding and must be set as the action bar before the
    // supportActionBar calls below can act on it.
    setSupportActionBar(activityAddAddressBinding.C.B)
    supportActionBar?.let {
      it.u(false)
    }
    supportActionBar?.let {
      it.s(true)
    }
    supportActionBar?.let {
      it.t(true)
    }
    activityAddAddressBinding.C.C.text ="Addresses"
    f.a(this)
      .c(this)
      .b()
    setupClickListeners()
    setupRecyclerView()
    SugarPreferencesUser.getTypeBaseCustomerId(this)
  }

  override fun onStart() {
    super.onStart()
    WebEngage.get().analytics().screenNavigated("Address Screen")
  }


  //on resume reload the list of addresses that belong to the user
  override fun onResume() {
    super.onResume()
    // Addresses load only when b.c() returns a non-null id; otherwise the list keeps whatever it
    // already shows.
    b.c()?.let {
      loadAddresses(it)
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // A reload needs RESULT_OK, the shared request code and a true success extra; a missing extra
    // defaults to false, so no reload happens.
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == Constants.RequestCode.requestCode) {
        val addressAddded = data?.getBooleanExtra(Constants.Intent.is_Address_Added_Successfully, false)
        addressAddded?.let {
          if (it) {
            loadAddresses(SugarPreferencesUser.getTypeBaseCustomerId(this))
          }
        }
      }
    }
  }

  /**
   * if user clicks on edit then open UpdateAddrssActivity
   * if user clicks on remove then remove address from list
   * if user clicks on plus(FAB) icon then open the flow to add a new address
   */
  override fun onClick(view: View?) {
    when (view?.id) {
      // The stored user travels in the bundle; the remote-config flag chooses the launcher, and
      // only the first call is given the request code.
      R.id.fab_add_address -> {
        val bundle = Bundle()
        val user: UserObject? = SugarPreferencesUser.getUserObject(this)
        bundle.putParcelable(Constants.Bundle.user, user)
        if (!locationScreenVisible)
          com.microsoft.clarity.s4.a.o(this, com.app.sugarcosmetics.constants.Constants.RequestCode.requestCode, bundle)
        else
          com.microsoft.clarity.s4.a.p(this, bundle)
      }
      R.id.img_edit -> {
        // The address is read from the clicked view's tag, and the non-null cast throws if the tag
        // is missing.
        val address = view.getTag(R.string.tag_address) as AddressV2
        val user = SugarPreferencesUser.getUserObject(this)
        val intent = Intent(this, UpdateAddrssActivity::class.java)
        intent.putExtra(Constants.Intent.address, address)
        intent.putExtra(Constants.Bundle.user, user)
        // Uses the same request code, so a result carrying the success extra triggers a reload in
        // onActivityResult.
        startActivityForResult(intent, Constants.RequestCode.requestCode)
      }
      R.id.img_delete -> {
        // Deletion runs only from the OK button of this confirmation dialog; Cancel just dismisses
        // it.
        SugarDialogFragment.show3(this, resources.getString(R.string.title_remove_address))
        SugarDialogFragment.setOkButton(object : SugarDialogFragment.DialogClickListener {
          override fun onButtonClick(clickedview: View) {
            SugarDialogFragment.dismissDialog()
            val address = view.getTag(R.string.tag_address) as AddressV2?
            val sharedPreferences =
              getSharedPreferences(SugarPreferences.preferenceName, Context.MODE_PRIVATE)
            if (sharedPreferences != null) {
              // If the saved checkout address has the same id as the one being removed, it is
              // cleared first; every branch then calls deleteAddress. If both ids are null they
              // also compare equal, and the saved address is cleared.
              if (sharedPreferences.contains("CheckOutAddressV2")) {
                val addressV2FromPrefs =
                  SugarPreferences.getCustomerCheckOutAddressV2(this@AddedAddreessActivity)
                //match removed address with address which is in prefs then if true then remove it
                if (addressV2FromPrefs?.id == address?.id) {
                  SugarPreferences.deleteCustomerCheckOutAddressV2(this@AddedAddreessActivity)
                  //call remove address service
                  deleteAddress(address)
                } else  //call remove address service
                {
                  deleteAddress(address)
                }
              } else { //call remove address service
                deleteAddress(address)
              }
            }
          }
        }, resources.getString(R.string.title_ok))
        SugarDialogFragment.setCancelButton(object : SugarDialogFragment.DialogClickListener {
          override fun onButtonClick(clickedView: View) {
            SugarDialogFragment.dismissDialog()
          }
        }, resources.getString(R.string.title_cancel))
      }
      else ->
      {

      }
    }
  }

  /***
   * bind the actions with views
   */
  private fun setupClickListeners() {
    activityAddAddressBinding.D.setOnClickListener(this)
  }

  /***
   * set up the recyclerview that shows the address list
   */
  private fun setupRecyclerView() {
    // Vertical, non-reversed list.
    activityAddAddressBinding.E.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    adapter =
      com.microsoft.clarity.u4.a(
        this
      )
    activityAddAddressBinding.E.adapter = adapter
    activityAddAddressBinding.E.addItemDecoration(
      com.microsoft.clarity.v4.a()
    )
  }

  /**
   * @param id customer id (type string)
   * make request to sugar server to get a list of addresses belongs to a customer
   */
  private fun loadAddresses(id: String?) {
    // The handler is given the layout_holder view; onPreExecute shows G before execute subscribes
    // to the load. G is hidden again only in handleSuccess.
    object : SugarHttpHandler(this@AddedAddreessActivity, R.id.layout_holder) {
      override fun onPreExecute() {
        activityAddAddressBinding.G.visibility = View.VISIBLE
      }

      override fun execute() {
        // Observed with this activity as owner; each outcome is routed to the overrides below.
        viewModel.m(id)
          ?.observe(this@AddedAddreessActivity, object :
            SugarNonBlockingUiNetworkObserver<SugarResponse>(null, this@AddedAddreessActivity,
              this) {
            override fun loadingBeforeResponse() {
              activityAddAddressBinding.I.visibility = View.VISIBLE
            }
            override fun responseIsNull() {
              super.responseIsNull()
              // A null response clears the list.
              adapter?.submitList(null)
            }
            override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
              // The response is cast to GetAddresses, so any other response type would throw here.
              handleFailure(response as GetAddresses?)
            }

            override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
              handleSuccess(response as GetAddresses?)
            }

            fun handleFailure(addresses: GetAddresses?) {
              super.responseIsOkWithFailFromSugarServer(addresses)
              activityAddAddressBinding.I.visibility = View.GONE
              // A null message is shown as the text null, because toString on a null value returns
              // that string.
              Snackbar.make(activityAddAddressBinding.D, addresses?.message.toString(), Snackbar.LENGTH_LONG)
                .show()
              // Even on a server failure, whatever resbody the response carries is still
              // submitted.
              adapter?.submitList(addresses?.resbody)
            }

            fun handleSuccess(addresses: GetAddresses?) {
              super.responseIsOkWithSuccessFromSugarServer(addresses)
              activityAddAddressBinding.I.visibility = View.GONE
              activityAddAddressBinding.G.visibility = View.GONE
              adapter?.submitList(addresses?.resbody)
              // Example: an empty resbody gives true, so F is shown and the list hidden; a body of
              // two addresses gives false and shows the list; a null body gives null and also
              // shows the list, which is then empty.
              addressListEmpty = addresses?.resbody?.isEmpty()
              if(addressListEmpty!=null) {
                if (addressListEmpty == true) {
                  activityAddAddressBinding.F.visibility = View.VISIBLE
                  activityAddAddressBinding.E.visibility = View.GONE
                } else {
                  activityAddAddressBinding.F.visibility = View.GONE
                  activityAddAddressBinding.E.visibility = View.VISIBLE
                }
              }
              else
              {
                activityAddAddressBinding.F.visibility = View.GONE
                activityAddAddressBinding.E.visibility = View.VISIBLE
              }
            }
          })
      }
    }.start()
  }

  /***
   * @param address is a address object(AddressV2) that want to remove
   */
  private fun deleteAddress(address: AddressV2?) {
    // A null address produces a request with a null id.
    val deleteAddress = DeleteAddress(address?.id)
    // Anchored to the recycler view and observed with a blocking observer during the delete.
    object : SugarHttpHandler(this@AddedAddreessActivity, R.id.recycler_view_address) {
      override fun execute() {
        viewModel.l(deleteAddress)
          ?.observe(this@AddedAddreessActivity, object : SugarBlockingUiNetworkObserver<SugarResponse>(this@AddedAddreessActivity, this) {
            override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
              showSuccess(response as CreateAddressReponse?)
            }

            override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
              showFailure(response as CreateAddressReponse?)
            }

            fun showSuccess(reponse: CreateAddressReponse?) {
              super.responseIsOkWithSuccessFromSugarServer(reponse)
              // After a successful delete the whole list is fetched again instead of removing the
              // row locally.
              loadAddresses(SugarPreferencesUser.getTypeBaseCustomerId(this@AddedAddreessActivity))

            }

            fun showFailure(reponse: CreateAddressReponse?) {
              super.responseIsOkWithFailFromSugarServer()
              // The server's message is shown; a null message appears as the text null.
              Snackbar.make(activityAddAddressBinding.D, reponse?.message.toString(), Snackbar.LENGTH_LONG)
                .show()
            }
          })
      }
    }.start()
  }

  override fun onFailure() {

  }

  override fun j(firebaseRemoteConfig: FirebaseRemoteConfig) {
    // Until this callback runs the flag stays false, so the floating button uses the first
    // launcher.
    locationScreenVisible = firebaseRemoteConfig.getBoolean(Constants.FirebaseRemoteConfig.LOCATION_SCREEN_VISIBILITY)
  }
  /**
   * Starts as false when the activity is constructed, before any remote-config value arrives.
   */
  private var locationScreenVisible = false

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The home button closes the screen; other items return false so the framework can still
    // handle them.
    if (item.itemId == android.R.id.home) {
      finish()
      return true
    }
    return false
  }

}
