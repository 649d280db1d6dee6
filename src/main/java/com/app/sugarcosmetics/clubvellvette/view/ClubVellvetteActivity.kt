/*
 * Shows a screen whose onCreate inflates binding q through the layout inflater and sets its root
 * as the content view. The memberStatus field starts as "nonmember", and the view model j is
 * created lazily by viewModels on first access.
 */
package com.app.sugarcosmetics.clubvellvette.view

import android.os.Bundle
import androidx.activity.viewModels
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.microsoft.clarity.f5.j
import com.microsoft.clarity.p5.q

class ClubVellvetteActivity : SugarActivity() {
  private lateinit var binding: q
  private val viewModel by viewModels<j>()

  private var memberStatus: String = "nonmember"

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = q.T(this.layoutInflater)
    this.setContentView(this.binding.a())
  }
}
