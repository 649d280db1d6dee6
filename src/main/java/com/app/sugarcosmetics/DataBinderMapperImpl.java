/*
 * Turns a layout resource id and an inflated root view into the matching generated binding object,
 * and rejects views whose tag does not name that layout. A static block fills
 * INTERNAL_LAYOUT_ID_LOOKUP, which maps R.layout ids to private numbers 1 through 219. b reads
 * that number and throws if the view has no tag. It handles numbers 1 to 50 in its own switch and
 * passes higher numbers to one of four helper methods, one per block of fifty. a returns two
 * further mappers from other packages, and c, which takes several views, returns null on every
 * path.
 */
package com.app.sugarcosmetics;

import android.view.View;

import androidx.databinding.l;

import com.microsoft.clarity.p5.a2;
import com.microsoft.clarity.p5.a3;
import com.microsoft.clarity.p5.a4;
import com.microsoft.clarity.p5.a5;
import com.microsoft.clarity.p5.a6;
import com.microsoft.clarity.p5.ac;
import com.microsoft.clarity.p5.ad;
import com.microsoft.clarity.p5.ae;
import com.microsoft.clarity.p5.af;
import com.microsoft.clarity.p5.b0;
import com.microsoft.clarity.p5.b1;
import com.microsoft.clarity.p5.b7;
import com.microsoft.clarity.p5.b8;
import com.microsoft.clarity.p5.b9;
import com.microsoft.clarity.p5.bg;
import com.microsoft.clarity.p5.c2;
import com.microsoft.clarity.p5.c3;
import com.microsoft.clarity.p5.c4;
import com.microsoft.clarity.p5.c5;
import com.microsoft.clarity.p5.cc;
import com.microsoft.clarity.p5.cd;
import com.microsoft.clarity.p5.ce;
import com.microsoft.clarity.p5.cf;
import com.microsoft.clarity.p5.d0;
import com.microsoft.clarity.p5.d1;
import com.microsoft.clarity.p5.d6;
import com.microsoft.clarity.p5.d7;
import com.microsoft.clarity.p5.d8;
import com.microsoft.clarity.p5.d9;
import com.microsoft.clarity.p5.da;
import com.microsoft.clarity.p5.db;
import com.microsoft.clarity.p5.dg;
import com.microsoft.clarity.p5.e2;
import com.microsoft.clarity.p5.e3;
import com.microsoft.clarity.p5.e4;
import com.microsoft.clarity.p5.e5;
import com.microsoft.clarity.p5.ec;
import com.microsoft.clarity.p5.ed;
import com.microsoft.clarity.p5.ee;
import com.microsoft.clarity.p5.ef;
import com.microsoft.clarity.p5.f;
import com.microsoft.clarity.p5.f0;
import com.microsoft.clarity.p5.f1;
import com.microsoft.clarity.p5.f6;
import com.microsoft.clarity.p5.f7;
import com.microsoft.clarity.p5.f8;
import com.microsoft.clarity.p5.f9;
import com.microsoft.clarity.p5.fa;
import com.microsoft.clarity.p5.fb;
import com.microsoft.clarity.p5.fg;
import com.microsoft.clarity.p5.g2;
import com.microsoft.clarity.p5.g3;
import com.microsoft.clarity.p5.g4;
import com.microsoft.clarity.p5.g5;
import com.microsoft.clarity.p5.gc;
import com.microsoft.clarity.p5.gd;
import com.microsoft.clarity.p5.ge;
import com.microsoft.clarity.p5.gf;
import com.microsoft.clarity.p5.h;
import com.microsoft.clarity.p5.h0;
import com.microsoft.clarity.p5.h1;
import com.microsoft.clarity.p5.h6;
import com.microsoft.clarity.p5.h7;
import com.microsoft.clarity.p5.h8;
import com.microsoft.clarity.p5.h9;
import com.microsoft.clarity.p5.hb;
import com.microsoft.clarity.p5.hg;
import com.microsoft.clarity.p5.i2;
import com.microsoft.clarity.p5.i3;
import com.microsoft.clarity.p5.i4;
import com.microsoft.clarity.p5.i5;
import com.microsoft.clarity.p5.ia;
import com.microsoft.clarity.p5.ic;
import com.microsoft.clarity.p5.id;
import com.microsoft.clarity.p5.ie;
import com.microsoft.clarity.p5.if_;
import com.microsoft.clarity.p5.j;
import com.microsoft.clarity.p5.j0;
import com.microsoft.clarity.p5.j1;
import com.microsoft.clarity.p5.j6;
import com.microsoft.clarity.p5.j7;
import com.microsoft.clarity.p5.j8;
import com.microsoft.clarity.p5.j9;
import com.microsoft.clarity.p5.jb;
import com.microsoft.clarity.p5.jg;
import com.microsoft.clarity.p5.k2;
import com.microsoft.clarity.p5.k3;
import com.microsoft.clarity.p5.k4;
import com.microsoft.clarity.p5.k5;
import com.microsoft.clarity.p5.ka;
import com.microsoft.clarity.p5.kc;
import com.microsoft.clarity.p5.kd;
import com.microsoft.clarity.p5.ke;
import com.microsoft.clarity.p5.kf;
import com.microsoft.clarity.p5.l0;
import com.microsoft.clarity.p5.l1;
import com.microsoft.clarity.p5.l6;
import com.microsoft.clarity.p5.l7;
import com.microsoft.clarity.p5.l8;
import com.microsoft.clarity.p5.l9;
import com.microsoft.clarity.p5.lb;
import com.microsoft.clarity.p5.lg;
import com.microsoft.clarity.p5.m2;
import com.microsoft.clarity.p5.m3;
import com.microsoft.clarity.p5.m4;
import com.microsoft.clarity.p5.m5;
import com.microsoft.clarity.p5.ma;
import com.microsoft.clarity.p5.md;
import com.microsoft.clarity.p5.me_2;
import com.microsoft.clarity.p5.mf;
import com.microsoft.clarity.p5.n;
import com.microsoft.clarity.p5.n0;
import com.microsoft.clarity.p5.n1;
import com.microsoft.clarity.p5.n6;
import com.microsoft.clarity.p5.n7;
import com.microsoft.clarity.p5.n8;
import com.microsoft.clarity.p5.n9;
import com.microsoft.clarity.p5.nb;
import com.microsoft.clarity.p5.nc;
import com.microsoft.clarity.p5.ng;
import com.microsoft.clarity.p5.o2;
import com.microsoft.clarity.p5.o3;
import com.microsoft.clarity.p5.o4;
import com.microsoft.clarity.p5.oa;
import com.microsoft.clarity.p5.od;
import com.microsoft.clarity.p5.oe;
import com.microsoft.clarity.p5.of;
import com.microsoft.clarity.p5.p;
import com.microsoft.clarity.p5.p0;
import com.microsoft.clarity.p5.p1;
import com.microsoft.clarity.p5.p5;
import com.microsoft.clarity.p5.p6;
import com.microsoft.clarity.p5.p7;
import com.microsoft.clarity.p5.p8;
import com.microsoft.clarity.p5.p9;
import com.microsoft.clarity.p5.pb;
import com.microsoft.clarity.p5.pc;
import com.microsoft.clarity.p5.q2;
import com.microsoft.clarity.p5.q3;
import com.microsoft.clarity.p5.q4;
import com.microsoft.clarity.p5.qa;
import com.microsoft.clarity.p5.qd;
import com.microsoft.clarity.p5.qe;
import com.microsoft.clarity.p5.qf;
import com.microsoft.clarity.p5.r;
import com.microsoft.clarity.p5.r0;
import com.microsoft.clarity.p5.r1;
import com.microsoft.clarity.p5.r5;
import com.microsoft.clarity.p5.r6;
import com.microsoft.clarity.p5.r7;
import com.microsoft.clarity.p5.r8;
import com.microsoft.clarity.p5.r9;
import com.microsoft.clarity.p5.rc;
import com.microsoft.clarity.p5.s2;
import com.microsoft.clarity.p5.s3;
import com.microsoft.clarity.p5.s4;
import com.microsoft.clarity.p5.sb;
import com.microsoft.clarity.p5.sd;
import com.microsoft.clarity.p5.se;
import com.microsoft.clarity.p5.sf;
import com.microsoft.clarity.p5.t;
import com.microsoft.clarity.p5.t0;
import com.microsoft.clarity.p5.t1;
import com.microsoft.clarity.p5.t5;
import com.microsoft.clarity.p5.t6;
import com.microsoft.clarity.p5.t7;
import com.microsoft.clarity.p5.t8;
import com.microsoft.clarity.p5.t9;
import com.microsoft.clarity.p5.ta;
import com.microsoft.clarity.p5.u2;
import com.microsoft.clarity.p5.u3;
import com.microsoft.clarity.p5.u4;
import com.microsoft.clarity.p5.ub;
import com.microsoft.clarity.p5.uc;
import com.microsoft.clarity.p5.ud;
import com.microsoft.clarity.p5.ue;
import com.microsoft.clarity.p5.uf;
import com.microsoft.clarity.p5.v;
import com.microsoft.clarity.p5.v0;
import com.microsoft.clarity.p5.v6;
import com.microsoft.clarity.p5.v7;
import com.microsoft.clarity.p5.v8;
import com.microsoft.clarity.p5.v9;
import com.microsoft.clarity.p5.va;
import com.microsoft.clarity.p5.w1;
import com.microsoft.clarity.p5.w2;
import com.microsoft.clarity.p5.w3;
import com.microsoft.clarity.p5.w4;
import com.microsoft.clarity.p5.w5;
import com.microsoft.clarity.p5.wb;
import com.microsoft.clarity.p5.wc;
import com.microsoft.clarity.p5.wd;
import com.microsoft.clarity.p5.we;
import com.microsoft.clarity.p5.x;
import com.microsoft.clarity.p5.x0;
import com.microsoft.clarity.p5.x6;
import com.microsoft.clarity.p5.x7;
import com.microsoft.clarity.p5.x8;
import com.microsoft.clarity.p5.x9;
import com.microsoft.clarity.p5.xa;
import com.microsoft.clarity.p5.y1;
import com.microsoft.clarity.p5.y2;
import com.microsoft.clarity.p5.y3;
import com.microsoft.clarity.p5.y4;
import com.microsoft.clarity.p5.y5;
import com.microsoft.clarity.p5.yb;
import com.microsoft.clarity.p5.yc;
import com.microsoft.clarity.p5.yd;
import com.microsoft.clarity.p5.ye;
import com.microsoft.clarity.p5.z;
import com.microsoft.clarity.p5.z0;
import com.microsoft.clarity.p5.z6;
import com.microsoft.clarity.p5.z7;
import com.microsoft.clarity.p5.z8;
import com.microsoft.clarity.p5.z9;
import com.microsoft.clarity.p5.za;

import java.util.ArrayList;
import java.util.List;

/**
 * The class keeps no instance fields; all of its state is the static constants and lookup table,
 * so every instance gives the same answers, and a, b and c are its only non-private methods.
 */
public class DataBinderMapperImpl extends com.microsoft.clarity.c1.a {

  /**
   * Numbering starts at 1, not 0, because SparseIntArray.get returns 0 for a missing key and b
   * treats any result of 0 or less as an unknown layout. The numbers must stay unique and without
   * gaps, since b chooses a helper by computing (number - 1) / 50 and each helper's switch covers
   * exactly one block of fifty.
   */
  private static final int LAYOUT_ACTIVITYADDADDRESS = 1;

  /**
   * Number 2 lies in the first block, because (2 - 1) / 50 is 0, so its case sits in the switch
   * inside b rather than in a helper.
   */
  private static final int LAYOUT_ACTIVITYADDRESS = 2;

  private static final int LAYOUT_ACTIVITYALLPHOTOSLIDER = 3;

  /**
   * activity_all_photos takes 4, right after activity_all_photo_slider at 3. The two file names
   * share a prefix, but each case compares the whole tag, so a tag from one never matches the
   * other.
   */
  private static final int LAYOUT_ACTIVITYALLPHOTOS = 4;

  private static final int LAYOUT_ACTIVITYALLREVIEW = 5;

  private static final int LAYOUT_ACTIVITYAUTOCOMPLETEADDRESS = 6;

  /**
   * Worked route: b(component, view, R.layout.activity_cart_v2) reads 7 from the table and finds
   * case 7 in its own switch. It builds the result only when the view's tag equals
   * layout/activity_cart_v2_0.
   */
  private static final int LAYOUT_ACTIVITYCARTV2 = 7;

  private static final int LAYOUT_ACTIVITYCHOOSEPRODUCT = 8;

  private static final int LAYOUT_ACTIVITYCLUBVELLVETTE = 9;

  private static final int LAYOUT_ACTIVITYCLUBVELLVETTETHANKYOU = 10;

  private static final int LAYOUT_ACTIVITYCLUBVELLVETTEV2 = 11;

  private static final int LAYOUT_ACTIVITYCOLLECTIONNEWV3 = 12;

  private static final int LAYOUT_ACTIVITYCOMMONWEBVIEW = 13;

  private static final int LAYOUT_ACTIVITYCURRENTLOCATION = 14;

  private static final int LAYOUT_ACTIVITYCUSTOMSCROLL = 15;

  /**
   * 16 is handled inline, because (16 - 1) / 50 is 0. Its resource name splits feed_back into two
   * words, and the expected tag keeps that split.
   */
  private static final int LAYOUT_ACTIVITYEDITSHAREYOURFEEDBACK = 16;

  private static final int LAYOUT_ACTIVITYFILTER = 17;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 18;

  private static final int LAYOUT_ACTIVITYGUESTCHECKOUT = 19;

  private static final int LAYOUT_ACTIVITYHOMESCREEN = 20;

  /**
   * Numbers 21 and 22 belong to resources spelled activity_jus_pay_net_banking and
   * activity_juspay_payment. Those different spellings appear unchanged in the expected tags.
   */
  private static final int LAYOUT_ACTIVITYJUSPAYNETBANKING = 21;

  private static final int LAYOUT_ACTIVITYJUSPAYPAYMENT = 22;

  private static final int LAYOUT_ACTIVITYJUSPAYSTATUS = 23;

  private static final int LAYOUT_ACTIVITYLANDINGPAGE = 24;

  private static final int LAYOUT_ACTIVITYLOGIN = 25;

  private static final int LAYOUT_ACTIVITYMINUTELOOT = 26;

  private static final int LAYOUT_ACTIVITYMINUTELOOTORDERSTATUS = 27;

  private static final int LAYOUT_ACTIVITYMINUTELOOTSTATUS = 28;

  private static final int LAYOUT_ACTIVITYNEWOFFERS = 29;

  private static final int LAYOUT_ACTIVITYNEWREWARDS = 30;

  private static final int LAYOUT_ACTIVITYOFFERS = 31;

  private static final int LAYOUT_ACTIVITYONBOARDING = 32;

  private static final int LAYOUT_ACTIVITYORDERCONFIRMATION = 33;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 34;

  private static final int LAYOUT_ACTIVITYORDERSCREEN = 35;

  private static final int LAYOUT_ACTIVITYOTP = 36;

  private static final int LAYOUT_ACTIVITYPROMOTION = 37;

  private static final int LAYOUT_ACTIVITYRAZORPAYWEBVIEW = 38;

  private static final int LAYOUT_ACTIVITYREFERRAL = 39;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 40;

  private static final int LAYOUT_ACTIVITYREWARDS = 41;

  private static final int LAYOUT_ACTIVITYSEARCHSCREEN = 42;

  private static final int LAYOUT_ACTIVITYSHAREYOURFEEDBACK = 43;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 44;

  /**
   * The activity_sugar_streaming_ layouts run from 45 to 51, so this group crosses the block
   * boundary. Numbers 45 to 50 are matched in b, and 51 is matched in createBindingsGroup2.
   */
  private static final int LAYOUT_ACTIVITYSUGARSTREAMINGALLPRODUCTS = 45;

  private static final int LAYOUT_ACTIVITYSUGARSTREAMINGCATEGORY = 46;

  private static final int LAYOUT_ACTIVITYSUGARSTREAMINGCOMMENTS = 47;

  private static final int LAYOUT_ACTIVITYSUGARSTREAMINGLIKE = 48;

  private static final int LAYOUT_ACTIVITYSUGARSTREAMINGPERSONALISEDHOME = 49;

  /**
   * 50 is the last number that b handles itself, since (50 - 1) / 50 is 0. Moving any layout past
   * 50 means moving its case into createBindingsGroup2 as well.
   */
  private static final int LAYOUT_ACTIVITYSUGARSTREAMINGPLAYER = 50;

  /**
   * 51 starts the second block. (51 - 1) / 50 is exactly 1, so b passes this number to
   * createBindingsGroup2, which covers 51 through 100.
   */
  private static final int LAYOUT_ACTIVITYSUGARSTREAMINGSAVEDVIDEOS = 51;

  private static final int LAYOUT_ACTIVITYSUGARWEBVIEW = 52;

  private static final int LAYOUT_ACTIVITYSWATCHESSHADE = 53;

  private static final int LAYOUT_ACTIVITYUPDATEADDRESS = 54;

  private static final int LAYOUT_ACTIVITYUPDATESEARCHSCREEN = 55;

  private static final int LAYOUT_ACTIVITYUPIREFERRAL = 56;

  private static final int LAYOUT_ACTIVITYUSERPROFILE = 57;

  private static final int LAYOUT_ACTIVITYVTOSHADESMAKEUPAR = 58;

  private static final int LAYOUT_ACTIVITYVTOLOOK = 59;

  private static final int LAYOUT_ACTIVITYWISHLIST = 60;

  private static final int LAYOUT_ACTIVITYYOUTUBE = 61;

  /**
   * The adapter layouts run from 62 to 111, so they are split between createBindingsGroup2 (62 to
   * 100) and createBindingsGroup3 (101 to 111). Only the number decides which helper handles a
   * layout.
   */
  private static final int LAYOUT_ADAPTERADDEDADDRESS = 62;

  private static final int LAYOUT_ADAPTERALLPHOTOS = 63;

  private static final int LAYOUT_ADAPTERAVAILABLE = 64;

  private static final int LAYOUT_ADAPTERBUYTHELOOK = 65;

  private static final int LAYOUT_ADAPTERCARD = 66;

  private static final int LAYOUT_ADAPTERCART = 67;

  private static final int LAYOUT_ADAPTERCARTSCREENGWPBOTTOMSHEETPRODUCT = 68;

  /**
   * 69 gives (69 - 1) / 50 = 1, so adapter_choose_address is checked in createBindingsGroup2. It
   * is separate from the bottom-sheet choose-address layout at 117, which has its own tag.
   */
  private static final int LAYOUT_ADAPTERCHOOSEADDRESS = 69;

  private static final int LAYOUT_ADAPTERCOLLECTIONBANNER = 70;

  private static final int LAYOUT_ADAPTERCOLLECTIONBOTTOMSHEET = 71;

  private static final int LAYOUT_ADAPTERCOLLECTIONSORTLAYOUT = 72;

  private static final int LAYOUT_ADAPTERCOLLECTIONV3 = 73;

  private static final int LAYOUT_ADAPTERCRED = 74;

  private static final int LAYOUT_ADAPTERCUSTOMERREVIEWANDRATINGPRODUCTPAGE = 75;

  private static final int LAYOUT_ADAPTERCUSTOMERREVIEWFORSINGLEIMAGEV2 = 76;

  private static final int LAYOUT_ADAPTERFREEPRODUCTSPRODUCT = 77;

  private static final int LAYOUT_ADAPTERGENDERRADIOSELECTION = 78;

  private static final int LAYOUT_ADAPTERGWPPROMOTION = 79;

  private static final int LAYOUT_ADAPTERHOMELAYOUTELEVEN = 80;

  private static final int LAYOUT_ADAPTERHOMELAYOUTTEN = 81;

  private static final int LAYOUT_ADAPTERHOMELAYOUTTWENTYTWO = 82;

  private static final int LAYOUT_ADAPTERHOMESCREENVIDEOLAYOUT = 83;

  private static final int LAYOUT_ADAPTERHOTPICKS = 84;

  private static final int LAYOUT_ADAPTERLAYOUTTWO = 85;

  private static final int LAYOUT_ADAPTERLOOTSTATUSAFTERREGISTRATION = 86;

  private static final int LAYOUT_ADAPTERLOOTSTATUSBEFOREREGISTRATION = 87;

  private static final int LAYOUT_ADAPTERLOOTSTATUSLOST = 88;

  private static final int LAYOUT_ADAPTERLOOTSTATUSOOS = 89;

  private static final int LAYOUT_ADAPTERLOOTSTATUSTHANKYOU = 90;

  /**
   * 91 and 92 belong to adapter_order_screen_v3_new and adapter_orderlist_item. Their names differ
   * from the twelfth character onward, and only an exact match of the whole tag tells them apart.
   */
  private static final int LAYOUT_ADAPTERORDERSCREENV3NEW = 91;

  private static final int LAYOUT_ADAPTERORDERLISTITEM = 92;

  private static final int LAYOUT_ADAPTEROTHERCUSTOMERSREVIEWIMAGESPRODUCTPAGE = 93;

  private static final int LAYOUT_ADAPTERPREFERREDCARD = 94;

  private static final int LAYOUT_ADAPTERPREFERREDUPI = 95;

  private static final int LAYOUT_ADAPTERPRODUCTWITHSELECTION = 96;

  private static final int LAYOUT_ADAPTERPRODUCTCARDHORIZONTAL = 97;

  private static final int LAYOUT_ADAPTERPROMOTION = 98;

  private static final int LAYOUT_ADAPTERRECENTLYVIEWEDPRODUCTS = 99;

  /**
   * 100 is the top of the second block: (100 - 1) / 50 is 1, so it still goes to
   * createBindingsGroup2, where its case is the last one.
   */
  private static final int LAYOUT_ADAPTERROUNDIMAGE = 100;

  /**
   * (101 - 1) / 50 is 2, so 101 opens the range of createBindingsGroup3, which covers 101 through
   * 150.
   */
  private static final int LAYOUT_ADAPTERSHOWCASE = 101;

  private static final int LAYOUT_ADAPTERSLIDERPHOTO = 102;

  private static final int LAYOUT_ADAPTERSTATICPAGE = 103;

  private static final int LAYOUT_ADAPTERSUGARSTREAMINGPLAYER = 104;

  private static final int LAYOUT_ADAPTERTITLECHECKBOX = 105;

  private static final int LAYOUT_ADAPTERTOPBANNER = 106;

  private static final int LAYOUT_ADAPTERUPI = 107;

  private static final int LAYOUT_ADAPTERVTOCATEGORY = 108;

  private static final int LAYOUT_ADAPTERVTOPRODUCT = 109;

  private static final int LAYOUT_ADAPTERVTOSHADE = 110;

  private static final int LAYOUT_ADAPTERWISHLISTEDPRODUCT = 111;

  /**
   * 112, address_view_details, is the first number in this block that is not an adapter_ layout.
   * It goes to createBindingsGroup3 because (112 - 1) / 50 is 2.
   */
  private static final int LAYOUT_ADDRESSVIEWDETAILS = 112;

  private static final int LAYOUT_BENEFITSBOTTOMSHEET = 113;

  /**
   * Numbers 114 to 127 use resource names that begin with bottom_sheet_. Numbers 128 to 140 begin
   * with bottomsheet_, with no underscore inside the word, so a tag copied from a neighbouring
   * case can fail because of one underscore.
   */
  private static final int LAYOUT_BOTTOMSHEETADDREVIEW = 114;

  private static final int LAYOUT_BOTTOMSHEETDIALOGFRAGMENT = 115;

  private static final int LAYOUT_BOTTOMSHEETDIALOGFRAGMENTCARTQUANTITY = 116;

  private static final int LAYOUT_BOTTOMSHEETDIALOGFRAGMENTCHOOSEADDRESS = 117;

  private static final int LAYOUT_BOTTOMSHEETDIALOGFRAGMENTGWP = 118;

  private static final int LAYOUT_BOTTOMSHEETDIALOGFRAGMENTHELP = 119;

  private static final int LAYOUT_BOTTOMSHEETDIALOGFRAGMENTPRODUCTTNC = 120;

  private static final int LAYOUT_BOTTOMSHEETDIALOGFRAGMENTPRODUCTWITHSELECTION = 121;

  private static final int LAYOUT_BOTTOMSHEETDIALOGFRAGMENTPROMOTION = 122;

  private static final int LAYOUT_BOTTOMSHEETDIALOGFRAGMENTPROMOTIONTNC = 123;

  private static final int LAYOUT_BOTTOMSHEETDIALOGGIFTCARD = 124;

  private static final int LAYOUT_BOTTOMSHEETDIALOGPRODUCTWITHSELECTION = 125;

  private static final int LAYOUT_BOTTOMSHEETDIALOGSWATCHESSHADESNEW = 126;

  private static final int LAYOUT_BOTTOMSHEETOPENWITH = 127;

  /**
   * 128 is the first bottomsheet_ layout without the inner underscore. It still belongs to
   * createBindingsGroup3, since 127 / 50 is 2.
   */
  private static final int LAYOUT_BOTTOMSHEETBUYTHELOOKEMPTY = 128;

  private static final int LAYOUT_BOTTOMSHEETCONFIRMATIONPOPUP = 129;

  private static final int LAYOUT_BOTTOMSHEETCVNUDGECART = 130;

  private static final int LAYOUT_BOTTOMSHEETDELETEREASONS = 131;

  private static final int LAYOUT_BOTTOMSHEETFREEPRODUCTALERTS = 132;

  private static final int LAYOUT_BOTTOMSHEETFREEPRODUCTSSELECTION = 133;

  private static final int LAYOUT_BOTTOMSHEETLOGOCHANGE = 134;

  private static final int LAYOUT_BOTTOMSHEETORDERLIMITWARNING = 135;

  private static final int LAYOUT_BOTTOMSHEETPDPBUNDLE = 136;

  private static final int LAYOUT_BOTTOMSHEETPHOTOPICKER = 137;

  private static final int LAYOUT_BOTTOMSHEETRADIOSELECTION = 138;

  private static final int LAYOUT_BOTTOMSHEETVTOADDTOBAG = 139;

  private static final int LAYOUT_BOTTOMSHEETVTOBUYTHELOOK = 140;

  private static final int LAYOUT_COLLECTIONADAPTERFILTERLAYOUT = 141;

  /**
   * The content_ layouts run from 142 to 172, so they cross from createBindingsGroup3 into
   * createBindingsGroup4 at 151.
   */
  private static final int LAYOUT_CONTENTADDRESSPLACEORDER = 142;

  private static final int LAYOUT_CONTENTAPPLYCOUPON = 143;

  private static final int LAYOUT_CONTENTBENEFITS = 144;

  private static final int LAYOUT_CONTENTBENEFITSBOTTOMSHEET = 145;

  private static final int LAYOUT_CONTENTBILLING = 146;

  private static final int LAYOUT_CONTENTCVBANNER = 147;

  private static final int LAYOUT_CONTENTCVBENEFITS = 148;

  private static final int LAYOUT_CONTENTCVCALCULATOR = 149;

  /**
   * 150 ends the range of createBindingsGroup3: (150 - 1) / 50 is 149 / 50, and integer division
   * gives 2.
   */
  private static final int LAYOUT_CONTENTCVFAQS = 150;

  /**
   * (151 - 1) / 50 is exactly 3, so 151 is the first number sent to createBindingsGroup4, which
   * covers 151 through 200.
   */
  private static final int LAYOUT_CONTENTCVLAYOUT = 151;

  private static final int LAYOUT_CONTENTCVMEMBERSHIPCELL = 152;

  private static final int LAYOUT_CONTENTFAQS = 153;

  private static final int LAYOUT_CONTENTFAQSNEW = 154;

  private static final int LAYOUT_CONTENTFORGETPASSWORD = 155;

  private static final int LAYOUT_CONTENTFREQUENTLYSEARCHED = 156;

  private static final int LAYOUT_CONTENTGIFTCARDRECIPIENT = 157;

  private static final int LAYOUT_CONTENTHOTPICKS = 158;

  private static final int LAYOUT_CONTENTINVOICEPLACEORDER = 159;

  private static final int LAYOUT_CONTENTLOGIN = 160;

  private static final int LAYOUT_CONTENTPLANCELL = 161;

  private static final int LAYOUT_CONTENTREFERRALCODE = 162;

  private static final int LAYOUT_CONTENTREFERRALCOUPON = 163;

  private static final int LAYOUT_CONTENTREGISTRATION = 164;

  private static final int LAYOUT_CONTENTREWARDS = 165;

  private static final int LAYOUT_CONTENTSEARCHHISTORY = 166;

  private static final int LAYOUT_CONTENTSINGLEPRODUCT = 167;

  private static final int LAYOUT_CONTENTTOOLBARBLACK = 168;

  private static final int LAYOUT_CONTENTTOOLBARBLACKPROFILE = 169;

  private static final int LAYOUT_CONTENTVIEWALLOFFERS = 170;

  private static final int LAYOUT_CONTENTVIEWDETAILS = 171;

  private static final int LAYOUT_CONTENTWISHLISTEDITEM = 172;

  /**
   * The dialog_ layouts take 173 to 186, and every one of them falls in createBindingsGroup4's
   * block. For example, 173 gives 172 / 50 = 3.
   */
  private static final int LAYOUT_DIALOGALERT = 173;

  private static final int LAYOUT_DIALOGALERTDELETE = 174;

  private static final int LAYOUT_DIALOGALERTDELETEITEMS = 175;

  private static final int LAYOUT_DIALOGALERTORDERCANCEL = 176;

  private static final int LAYOUT_DIALOGALERTSINGLEBUTTON = 177;

  private static final int LAYOUT_DIALOGCODEAPPLIED = 178;

  private static final int LAYOUT_DIALOGCOLLECTIONSORTLAYOUT = 179;

  private static final int LAYOUT_DIALOGFRAGMENTRAZORPAYCARDOFFER = 180;

  private static final int LAYOUT_DIALOGFRAGMENTUPIREFERRAL = 181;

  private static final int LAYOUT_DIALOGINSTANTCODEAPPLIED = 182;

  private static final int LAYOUT_DIALOGLASTPAYMENTCARDCVV = 183;

  private static final int LAYOUT_DIALOGOTPPAYMENTPAGE = 184;

  private static final int LAYOUT_DIALOGOUTOFSTOCKREMOVE = 185;

  private static final int LAYOUT_DIALOGPROMOTIONGWP = 186;

  /**
   * The fragment_ layouts start at 187. Numbers 187 to 200 are handled in createBindingsGroup4,
   * and 201 to 203 in createBindingsGroup5.
   */
  private static final int LAYOUT_FRAGMENTCATEGORIES = 187;

  private static final int LAYOUT_FRAGMENTCATEGORIESFRAGMENTV3 = 188;

  private static final int LAYOUT_FRAGMENTCATEGORIESV2 = 189;

  private static final int LAYOUT_FRAGMENTHOMENEW = 190;

  private static final int LAYOUT_FRAGMENTMORE = 191;

  private static final int LAYOUT_FRAGMENTMYACCOUNT = 192;

  private static final int LAYOUT_FRAGMENTNEWOFFERS = 193;

  private static final int LAYOUT_FRAGMENTNOINTERNET = 194;

  /**
   * This constant and its table entry use the spelling fragment_otp_recieve, and so does the
   * expected tag layout/fragment_otp_recieve_0. If the resource is renamed, the R.layout
   * reference, the tag literal and the message must all change together.
   */
  private static final int LAYOUT_FRAGMENTOTPRECIEVE = 195;

  private static final int LAYOUT_FRAGMENTOTPV2 = 196;

  private static final int LAYOUT_FRAGMENTPRODUCT = 197;

  private static final int LAYOUT_FRAGMENTREFERRAL = 198;

  private static final int LAYOUT_FRAGMENTREWARDS = 199;

  /**
   * 200 is the last number in createBindingsGroup4: (200 - 1) / 50 is 3.
   */
  private static final int LAYOUT_FRAGMENTSIGNINNEW = 200;

  /**
   * (201 - 1) / 50 is 4, so every number from 201 onward goes to createBindingsGroup5.
   */
  private static final int LAYOUT_FRAGMENTSIGNUPNEW = 201;

  private static final int LAYOUT_FRAGMENTSUGARPROGRESSBARDIALOG = 202;

  private static final int LAYOUT_FRAGMENTWISHLIST = 203;

  /**
   * The resource name already ends in _2, so the expected tag ends in _2_0. The constant's value,
   * 204, is not related to that suffix.
   */
  private static final int LAYOUT_ITEMCUSTOMFIXEDSIZELAYOUT2 = 204;

  private static final int LAYOUT_LAYOUTCOLLECTIONSORT = 205;

  private static final int LAYOUT_LAYOUTCUSTOMSEARCHVIEW = 206;

  private static final int LAYOUT_LAYOUTCUSTOMUPDATESEARCHVIEW = 207;

  private static final int LAYOUT_LAYOUTDIALLOGADDTOCART = 208;

  private static final int LAYOUT_LAYOUTHOMESCREENTOOLBAR = 209;

  private static final int LAYOUT_LAYOUTPDPTHANKYOU = 210;

  private static final int LAYOUT_LAYOUTTHANKYOUPAGEINVOICE = 211;

  private static final int LAYOUT_LAYOUTVPAITEMS = 212;

  private static final int LAYOUT_TOOLTIPVTOTUTORIALLAYOUT = 213;

  private static final int LAYOUT_VIEWCLOCK = 214;

  private static final int LAYOUT_VIEWCVPRICE = 215;

  private static final int LAYOUT_VIEWCVBENEFITSCART = 216;

  private static final int LAYOUT_VIEWLARGETIMERTEXT = 217;

  private static final int LAYOUT_VIEWPRODUCTPRICE = 218;

  /**
   * 219 is the highest number and matches the table's initial capacity. It goes to
   * createBindingsGroup5 because (219 - 1) / 50 is 4. New numbers up to 250 would still give 4,
   * but 251 would give 5, which b does not test, so b would return null for it.
   */
  private static final int LAYOUT_VIEWTIMERTEXT = 219;

  /**
   * The initial capacity of 219 equals the number of put calls in the static block, so the table
   * does not need to grow while it is filled. Keys are R.layout resource ids and values are the
   * private numbers above. A repeated key in put would replace the earlier value instead of adding
   * a second entry.
   */
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(219);

  static {
    // The static block runs once, when the class is initialised and before any instance exists, so
    // b and c read a table that is already filled. A layout left out of this block gets 0 from the
    // lookup, and b returns null for it even if a matching case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_photo_slider, LAYOUT_ACTIVITYALLPHOTOSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_photos, LAYOUT_ACTIVITYALLPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_review, LAYOUT_ACTIVITYALLREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_autocomplete_address, LAYOUT_ACTIVITYAUTOCOMPLETEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cart_v2, LAYOUT_ACTIVITYCARTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_product, LAYOUT_ACTIVITYCHOOSEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_club_vellvette, LAYOUT_ACTIVITYCLUBVELLVETTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_club_vellvette_thank_you, LAYOUT_ACTIVITYCLUBVELLVETTETHANKYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_club_vellvette_v2, LAYOUT_ACTIVITYCLUBVELLVETTEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection_new_v3, LAYOUT_ACTIVITYCOLLECTIONNEWV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_web_view, LAYOUT_ACTIVITYCOMMONWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_current_location, LAYOUT_ACTIVITYCURRENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_scroll, LAYOUT_ACTIVITYCUSTOMSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_share_your_feed_back, LAYOUT_ACTIVITYEDITSHAREYOURFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guest_checkout, LAYOUT_ACTIVITYGUESTCHECKOUT);
    // activity_home_screen maps to 20. A call to b with this layout id reaches case 20 in b's own
    // switch and never reaches the group arithmetic.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_screen, LAYOUT_ACTIVITYHOMESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jus_pay_net_banking, LAYOUT_ACTIVITYJUSPAYNETBANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_juspay_payment, LAYOUT_ACTIVITYJUSPAYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_juspay_status, LAYOUT_ACTIVITYJUSPAYSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_landing_page, LAYOUT_ACTIVITYLANDINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_minute_loot, LAYOUT_ACTIVITYMINUTELOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_minute_loot_order_status, LAYOUT_ACTIVITYMINUTELOOTORDERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_minute_loot_status, LAYOUT_ACTIVITYMINUTELOOTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_offers, LAYOUT_ACTIVITYNEWOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_rewards, LAYOUT_ACTIVITYNEWREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offers, LAYOUT_ACTIVITYOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_boarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_confirmation, LAYOUT_ACTIVITYORDERCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_screen, LAYOUT_ACTIVITYORDERSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promotion, LAYOUT_ACTIVITYPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_razor_pay_web_view, LAYOUT_ACTIVITYRAZORPAYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_referral, LAYOUT_ACTIVITYREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rewards, LAYOUT_ACTIVITYREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_screen, LAYOUT_ACTIVITYSEARCHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_your_feed_back, LAYOUT_ACTIVITYSHAREYOURFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sugar_streaming_all_products, LAYOUT_ACTIVITYSUGARSTREAMINGALLPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sugar_streaming_category, LAYOUT_ACTIVITYSUGARSTREAMINGCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sugar_streaming_comments, LAYOUT_ACTIVITYSUGARSTREAMINGCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sugar_streaming_like, LAYOUT_ACTIVITYSUGARSTREAMINGLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sugar_streaming_personalised_home, LAYOUT_ACTIVITYSUGARSTREAMINGPERSONALISEDHOME);
    // This entry maps to 50, the last number handled inline by b. Every later entry in this block
    // maps to a number served by a helper method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sugar_streaming_player, LAYOUT_ACTIVITYSUGARSTREAMINGPLAYER);
    // From this entry on, each mapped number is above 50. (51 - 1) / 50 = 1, so this layout's tag
    // is checked in createBindingsGroup2 rather than in b.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sugar_streaming_saved_videos, LAYOUT_ACTIVITYSUGARSTREAMINGSAVEDVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sugar_web_view, LAYOUT_ACTIVITYSUGARWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_swatches_shade, LAYOUT_ACTIVITYSWATCHESSHADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_address, LAYOUT_ACTIVITYUPDATEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_search_screen, LAYOUT_ACTIVITYUPDATESEARCHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upi_referral, LAYOUT_ACTIVITYUPIREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vto_shades_makeup_ar, LAYOUT_ACTIVITYVTOSHADESMAKEUPAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vtolook, LAYOUT_ACTIVITYVTOLOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wish_list, LAYOUT_ACTIVITYWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_you_tube, LAYOUT_ACTIVITYYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_added_address, LAYOUT_ADAPTERADDEDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_all_photos, LAYOUT_ADAPTERALLPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_available, LAYOUT_ADAPTERAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_buythelook, LAYOUT_ADAPTERBUYTHELOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_card, LAYOUT_ADAPTERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_cart, LAYOUT_ADAPTERCART);
    // adapter_cart_screen_gwp_bottom_sheet_product maps to 68. (68 - 1) / 50 is 1, so its tag is
    // checked in createBindingsGroup2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_cart_screen_gwp_bottom_sheet_product, LAYOUT_ADAPTERCARTSCREENGWPBOTTOMSHEETPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_choose_address, LAYOUT_ADAPTERCHOOSEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_collection_banner, LAYOUT_ADAPTERCOLLECTIONBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_collection_bottom_sheet, LAYOUT_ADAPTERCOLLECTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_collection_sort_layout, LAYOUT_ADAPTERCOLLECTIONSORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_collection_v3, LAYOUT_ADAPTERCOLLECTIONV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_cred, LAYOUT_ADAPTERCRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_customer_review_and_rating_product_page, LAYOUT_ADAPTERCUSTOMERREVIEWANDRATINGPRODUCTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_customer_review_for_single_image_v2, LAYOUT_ADAPTERCUSTOMERREVIEWFORSINGLEIMAGEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_freeproducts_product, LAYOUT_ADAPTERFREEPRODUCTSPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_gender_radio_selection, LAYOUT_ADAPTERGENDERRADIOSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_gwp_promotion, LAYOUT_ADAPTERGWPPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_layout_eleven, LAYOUT_ADAPTERHOMELAYOUTELEVEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_layout_ten, LAYOUT_ADAPTERHOMELAYOUTTEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_layout_twentytwo, LAYOUT_ADAPTERHOMELAYOUTTWENTYTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_screen_video_layout, LAYOUT_ADAPTERHOMESCREENVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_hot_picks, LAYOUT_ADAPTERHOTPICKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_layout_two, LAYOUT_ADAPTERLAYOUTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_loot_status_after_registration, LAYOUT_ADAPTERLOOTSTATUSAFTERREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_loot_status_before_registration, LAYOUT_ADAPTERLOOTSTATUSBEFOREREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_loot_status_lost, LAYOUT_ADAPTERLOOTSTATUSLOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_loot_status_oos, LAYOUT_ADAPTERLOOTSTATUSOOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_loot_status_thankyou, LAYOUT_ADAPTERLOOTSTATUSTHANKYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_screen_v3_new, LAYOUT_ADAPTERORDERSCREENV3NEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_orderlist_item, LAYOUT_ADAPTERORDERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_other_customers_review_images_product_page, LAYOUT_ADAPTEROTHERCUSTOMERSREVIEWIMAGESPRODUCTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_preferred_card, LAYOUT_ADAPTERPREFERREDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_preferred_upi, LAYOUT_ADAPTERPREFERREDUPI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_product_with_selection, LAYOUT_ADAPTERPRODUCTWITHSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_productcard_horizontal, LAYOUT_ADAPTERPRODUCTCARDHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_promotion, LAYOUT_ADAPTERPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_recently_viewed_products, LAYOUT_ADAPTERRECENTLYVIEWEDPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_round_image, LAYOUT_ADAPTERROUNDIMAGE);
    // adapter_showcase maps to 101, the first number for which (number - 1) / 50 reaches 2. This
    // entry therefore starts the part of the table served by createBindingsGroup3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_showcase, LAYOUT_ADAPTERSHOWCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_slider_photo, LAYOUT_ADAPTERSLIDERPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_static_page, LAYOUT_ADAPTERSTATICPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_sugar_streaming_player, LAYOUT_ADAPTERSUGARSTREAMINGPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_title_checkbox, LAYOUT_ADAPTERTITLECHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_top_banner, LAYOUT_ADAPTERTOPBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_upi, LAYOUT_ADAPTERUPI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_vto_category, LAYOUT_ADAPTERVTOCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_vto_product, LAYOUT_ADAPTERVTOPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_vto_shade, LAYOUT_ADAPTERVTOSHADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_wishlisted_product, LAYOUT_ADAPTERWISHLISTEDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_view_details, LAYOUT_ADDRESSVIEWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.benefits_bottomsheet, LAYOUT_BENEFITSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_add_review, LAYOUT_BOTTOMSHEETADDREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_fragment, LAYOUT_BOTTOMSHEETDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_fragment_cart_quantity, LAYOUT_BOTTOMSHEETDIALOGFRAGMENTCARTQUANTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_fragment_choose_address, LAYOUT_BOTTOMSHEETDIALOGFRAGMENTCHOOSEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_fragment_gwp, LAYOUT_BOTTOMSHEETDIALOGFRAGMENTGWP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_fragment_help, LAYOUT_BOTTOMSHEETDIALOGFRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_fragment_product_tnc, LAYOUT_BOTTOMSHEETDIALOGFRAGMENTPRODUCTTNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_fragment_product_with_selection, LAYOUT_BOTTOMSHEETDIALOGFRAGMENTPRODUCTWITHSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_fragment_promotion, LAYOUT_BOTTOMSHEETDIALOGFRAGMENTPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_fragment_promotion_tnc, LAYOUT_BOTTOMSHEETDIALOGFRAGMENTPROMOTIONTNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_gift_card, LAYOUT_BOTTOMSHEETDIALOGGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_product_with_selection, LAYOUT_BOTTOMSHEETDIALOGPRODUCTWITHSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_swatches_shades_new, LAYOUT_BOTTOMSHEETDIALOGSWATCHESSHADESNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_open_with, LAYOUT_BOTTOMSHEETOPENWITH);
    // bottomsheet_buythelook_empty maps to 128. Its key is a different R.layout id from the
    // bottom_sheet_ layouts above it, even though the names differ only by underscores.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_buythelook_empty, LAYOUT_BOTTOMSHEETBUYTHELOOKEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_confirmation_popup, LAYOUT_BOTTOMSHEETCONFIRMATIONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_cv_nudge_cart, LAYOUT_BOTTOMSHEETCVNUDGECART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_delete_reasons, LAYOUT_BOTTOMSHEETDELETEREASONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_freeproduct_alerts, LAYOUT_BOTTOMSHEETFREEPRODUCTALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_freeproducts_selection, LAYOUT_BOTTOMSHEETFREEPRODUCTSSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_logochange, LAYOUT_BOTTOMSHEETLOGOCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_orderlimit_warning, LAYOUT_BOTTOMSHEETORDERLIMITWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_pdp_bundle, LAYOUT_BOTTOMSHEETPDPBUNDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_photopicker, LAYOUT_BOTTOMSHEETPHOTOPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_radio_selection, LAYOUT_BOTTOMSHEETRADIOSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_vto_addtobag, LAYOUT_BOTTOMSHEETVTOADDTOBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_vto_buythelook, LAYOUT_BOTTOMSHEETVTOBUYTHELOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collection_adapter_filter_layout, LAYOUT_COLLECTIONADAPTERFILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_address_place_order, LAYOUT_CONTENTADDRESSPLACEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_apply_coupon, LAYOUT_CONTENTAPPLYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_benefits, LAYOUT_CONTENTBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_benefits_bottomsheet, LAYOUT_CONTENTBENEFITSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_billing, LAYOUT_CONTENTBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_cv_banner, LAYOUT_CONTENTCVBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_cv_benefits, LAYOUT_CONTENTCVBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_cv_calculator, LAYOUT_CONTENTCVCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_cv_faqs, LAYOUT_CONTENTCVFAQS);
    // content_cv_layout maps to 151, and 150 / 50 = 3, so from here the numbers belong to
    // createBindingsGroup4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_cv_layout, LAYOUT_CONTENTCVLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_cv_membership_cell, LAYOUT_CONTENTCVMEMBERSHIPCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_faqs, LAYOUT_CONTENTFAQS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_faqs_new, LAYOUT_CONTENTFAQSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_forget_password, LAYOUT_CONTENTFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_frequently_searched, LAYOUT_CONTENTFREQUENTLYSEARCHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_gift_card_recipient, LAYOUT_CONTENTGIFTCARDRECIPIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_hot_picks, LAYOUT_CONTENTHOTPICKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_invoice_place_order, LAYOUT_CONTENTINVOICEPLACEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_login, LAYOUT_CONTENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_plan_cell, LAYOUT_CONTENTPLANCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_referral_code, LAYOUT_CONTENTREFERRALCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_referral_coupon, LAYOUT_CONTENTREFERRALCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_registration, LAYOUT_CONTENTREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_rewards, LAYOUT_CONTENTREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_search_history, LAYOUT_CONTENTSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_single_product, LAYOUT_CONTENTSINGLEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_toolbar_black, LAYOUT_CONTENTTOOLBARBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_toolbar_black_profile, LAYOUT_CONTENTTOOLBARBLACKPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_view_all_offers, LAYOUT_CONTENTVIEWALLOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_view_details, LAYOUT_CONTENTVIEWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_wishlisted_item, LAYOUT_CONTENTWISHLISTEDITEM);
    // dialog_alert maps to 173. Its tag must be exactly layout/dialog_alert_0, so views from
    // dialog_alert_delete (174) or dialog_alert_delete_items (175) cannot pass this check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert, LAYOUT_DIALOGALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert_delete, LAYOUT_DIALOGALERTDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert_delete_items, LAYOUT_DIALOGALERTDELETEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert_order_cancel, LAYOUT_DIALOGALERTORDERCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert_single_button, LAYOUT_DIALOGALERTSINGLEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_code_applied, LAYOUT_DIALOGCODEAPPLIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_collection_sort_layout, LAYOUT_DIALOGCOLLECTIONSORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_razorpay_card_offer, LAYOUT_DIALOGFRAGMENTRAZORPAYCARDOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_upi_referral, LAYOUT_DIALOGFRAGMENTUPIREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_instant_code_applied, LAYOUT_DIALOGINSTANTCODEAPPLIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_last_payment_card_cvv, LAYOUT_DIALOGLASTPAYMENTCARDCVV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_otp_payment_page, LAYOUT_DIALOGOTPPAYMENTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_out_of_stock_remove, LAYOUT_DIALOGOUTOFSTOCKREMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_promotion_gwp, LAYOUT_DIALOGPROMOTIONGWP);
    // fragment_categories maps to 187. Together with the two variants at 188 and 189, it is
    // handled in createBindingsGroup4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categories, LAYOUT_FRAGMENTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categories_fragment_v3, LAYOUT_FRAGMENTCATEGORIESFRAGMENTV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categories_v2, LAYOUT_FRAGMENTCATEGORIESV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_new, LAYOUT_FRAGMENTHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_account, LAYOUT_FRAGMENTMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_offers, LAYOUT_FRAGMENTNEWOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_internet, LAYOUT_FRAGMENTNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp_recieve, LAYOUT_FRAGMENTOTPRECIEVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp_v2, LAYOUT_FRAGMENTOTPV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product, LAYOUT_FRAGMENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referral, LAYOUT_FRAGMENTREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards, LAYOUT_FRAGMENTREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in_new, LAYOUT_FRAGMENTSIGNINNEW);
    // fragment_sign_up_new maps to 201 and is the first entry served by createBindingsGroup5. The
    // sign-in layout just above it maps to 200 and stays in createBindingsGroup4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_new, LAYOUT_FRAGMENTSIGNUPNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sugar_progressbar_dialog, LAYOUT_FRAGMENTSUGARPROGRESSBARDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wish_list, LAYOUT_FRAGMENTWISHLIST);
    // item_custom_fixed_size_layout_2 maps to 204; 203 / 50 is 4, which places it in
    // createBindingsGroup5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_fixed_size_layout_2, LAYOUT_ITEMCUSTOMFIXEDSIZELAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_collection_sort, LAYOUT_LAYOUTCOLLECTIONSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_searchview, LAYOUT_LAYOUTCUSTOMSEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_update_searchview, LAYOUT_LAYOUTCUSTOMUPDATESEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_diallog_add_to_cart, LAYOUT_LAYOUTDIALLOGADDTOCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_screen_toolbar, LAYOUT_LAYOUTHOMESCREENTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pdp_thank_you, LAYOUT_LAYOUTPDPTHANKYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_thank_you_page_invoice, LAYOUT_LAYOUTTHANKYOUPAGEINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vpa_items, LAYOUT_LAYOUTVPAITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tooltip_vto_tutorial_layout, LAYOUT_TOOLTIPVTOTUTORIALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_clock, LAYOUT_VIEWCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cv_price, LAYOUT_VIEWCVPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cvbenefits_cart, LAYOUT_VIEWCVBENEFITSCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_large_timer_text, LAYOUT_VIEWLARGETIMERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_productprice, LAYOUT_VIEWPRODUCTPRICE);
    // The last entry maps view_timertext to 219. After it, the table holds exactly 219 pairs, the
    // count passed to the SparseIntArray constructor.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_timertext, LAYOUT_VIEWTIMERTEXT);
  }

  /**
   * Creates a new two-element list on each call, so nothing is cached and each call gets fresh
   * mapper objects. The list holds the DataBinderMapperImpl from the androidx baseAdapters package
   * and the one from the validation package, in that order.
   */
  @Override
  public List<com.microsoft.clarity.c1.a> a() {
    // A capacity of 2 matches the two add calls that follow, so the list does not resize.
    ArrayList<com.microsoft.clarity.c1.a> result = new ArrayList<com.microsoft.clarity.c1.a>(2);
    // The baseAdapters mapper is added first, so it is at index 0 of the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The validation package's mapper is added second, so it is at index 1.
    result.add(new br.com.ilhasoft.support.validation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding object for one inflated root view. It translates layoutId through
   * INTERNAL_LAYOUT_ID_LOOKUP and returns null for ids the table does not hold, and it throws if
   * the view has no tag. Otherwise it either returns the object built for that number or throws
   * when the tag does not name the expected layout.
   */
  @Override
  public l b(com.microsoft.clarity.c1.b bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is not a key, which covers any layout missing
    // from the table. No private number is 0, so 0 can only mean an unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Because of this test, the tag is not read at all for unknown ids. A view without a tag is
    // therefore an error only when its layout is one this mapper knows.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed to the helpers as an argument, so they compare this
      // same value instead of calling getTag again.
      final Object tag = view.getTag();
      // A null tag is rejected before any switch, so the equals checks below and in the helpers
      // never receive null. This message does not name the layout, unlike the exceptions thrown in
      // each case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case in this switch either returns or throws, and there is no default branch.
      // Control therefore reaches the group arithmetic only for numbers above 50, which match no
      // case here.
      switch(localizedLayoutId) {
        // Each case accepts exactly one tag, formed as layout/ plus the resource file name plus
        // _0. For number 1 that tag is layout/activity_add_address_0, and any other tag, including
        // one from a different known layout, leads to the throw.
        case  LAYOUT_ACTIVITYADDADDRESS: {
          // The string literal calls equals, not the tag. A tag that is not a String, such as an
          // Integer, simply compares false and leads to the exception, not to a
          // ClassCastException.
          if ("layout/activity_add_address_0".equals(tag)) {
            return new com.microsoft.clarity.p5.b(bindingComponent, view);
          }
          // The message names the expected layout and appends the tag by string concatenation, so
          // the tag's toString output appears after Received:.
          throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
        }
        // Case 2 rejects a view tagged layout/activity_add_address_0, even though number 1 accepts
        // that tag. The tag must belong to the layout whose id the caller passed.
        case  LAYOUT_ACTIVITYADDRESS: {
          if ("layout/activity_address_0".equals(tag)) {
            return new com.microsoft.clarity.p5.d(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
        }
        // From this case on, the built classes are written by their imported short names. Cases 1
        // and 2 spell out com.microsoft.clarity.p5.b and com.microsoft.clarity.p5.d in full, but
        // all of them are in the same package.
        case  LAYOUT_ACTIVITYALLPHOTOSLIDER: {
          if ("layout/activity_all_photo_slider_0".equals(tag)) {
            return new f(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_photo_slider is invalid. Received: " + tag);
        }
        // Case 4 expects layout/activity_all_photos_0, and case 3 expects
        // layout/activity_all_photo_slider_0. Neither accepts the other's tag, even though the
        // names share a prefix.
        case  LAYOUT_ACTIVITYALLPHOTOS: {
          if ("layout/activity_all_photos_0".equals(tag)) {
            return new h(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_photos is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLREVIEW: {
          if ("layout/activity_all_review_0".equals(tag)) {
            return new j(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTOCOMPLETEADDRESS: {
          if ("layout/activity_autocomplete_address_0".equals(tag)) {
            // The class is written in full here because the short name l already means
            // androidx.databinding.l through the import at the top. Without the package prefix,
            // this would refer to that type and not the p5 class.
            return new com.microsoft.clarity.p5.l(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_autocomplete_address is invalid. Received: " + tag);
        }
        // Case 7 is the route traced at its constant. A tag of layout/activity_cart_v2_0 builds
        // the result, while a tag such as layout/activity_address_0 throws even though it belongs
        // to another known layout.
        case  LAYOUT_ACTIVITYCARTV2: {
          if ("layout/activity_cart_v2_0".equals(tag)) {
            return new n(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_cart_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEPRODUCT: {
          if ("layout/activity_choose_product_0".equals(tag)) {
            return new p(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_product is invalid. Received: " + tag);
        }
        // Cases 9, 10 and 11 all start with activity_club_vellvette and differ only in a suffix:
        // none, _thank_you or _v2. The trailing _0 comes after that suffix, so each case accepts
        // only its own tag.
        case  LAYOUT_ACTIVITYCLUBVELLVETTE: {
          if ("layout/activity_club_vellvette_0".equals(tag)) {
            return new r(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_club_vellvette is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLUBVELLVETTETHANKYOU: {
          if ("layout/activity_club_vellvette_thank_you_0".equals(tag)) {
            return new t(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_club_vellvette_thank_you is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLUBVELLVETTEV2: {
          if ("layout/activity_club_vellvette_v2_0".equals(tag)) {
            return new v(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_club_vellvette_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTIONNEWV3: {
          if ("layout/activity_collection_new_v3_0".equals(tag)) {
            return new x(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection_new_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONWEBVIEW: {
          if ("layout/activity_common_web_view_0".equals(tag)) {
            return new z(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_web_view is invalid. Received: " + tag);
        }
        // Case 14 accepts only layout/activity_current_location_0. A correct tag on the view is
        // not enough; the caller must also have passed this layout's id, or a different case does
        // the check.
        case  LAYOUT_ACTIVITYCURRENTLOCATION: {
          if ("layout/activity_current_location_0".equals(tag)) {
            return new b0(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_current_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMSCROLL: {
          if ("layout/activity_custom_scroll_0".equals(tag)) {
            return new d0(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_scroll is invalid. Received: " + tag);
        }
        // The expected tag keeps the resource's split spelling feed_back:
        // layout/activity_edit_share_your_feed_back_0. Case 43 checks the same words without the
        // edit_ prefix.
        case  LAYOUT_ACTIVITYEDITSHAREYOURFEEDBACK: {
          if ("layout/activity_edit_share_your_feed_back_0".equals(tag)) {
            return new f0(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_share_your_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTER: {
          if ("layout/activity_filter_0".equals(tag)) {
            return new h0(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new j0(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUESTCHECKOUT: {
          if ("layout/activity_guest_checkout_0".equals(tag)) {
            return new l0(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_guest_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMESCREEN: {
          if ("layout/activity_home_screen_0".equals(tag)) {
            return new n0(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_screen is invalid. Received: " + tag);
        }
        // Case 21 keeps the spelling jus_pay from its resource name. The exception text repeats
        // it, so the log shows exactly which file name was expected.
        case  LAYOUT_ACTIVITYJUSPAYNETBANKING: {
          if ("layout/activity_jus_pay_net_banking_0".equals(tag)) {
            return new p0(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_jus_pay_net_banking is invalid. Received: " + tag);
        }
        // Cases 22 and 23 share the prefix activity_juspay_ and differ only in payment and status.
        // Each builds its own class, r0 or t0.
        case  LAYOUT_ACTIVITYJUSPAYPAYMENT: {
          if ("layout/activity_juspay_payment_0".equals(tag)) {
            return new r0(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_juspay_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJUSPAYSTATUS: {
          if ("layout/activity_juspay_status_0".equals(tag)) {
            return new t0(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_juspay_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANDINGPAGE: {
          if ("layout/activity_landing_page_0".equals(tag)) {
            return new v0(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_landing_page is invalid. Received: " + tag);
        }
        // Case 25, activity_login, is one of 50 inline cases whose number leaves (number - 1) / 50
        // at 0. Here that is 24 / 50 = 0.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new x0(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINUTELOOT: {
          if ("layout/activity_minute_loot_0".equals(tag)) {
            return new z0(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_minute_loot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINUTELOOTORDERSTATUS: {
          if ("layout/activity_minute_loot_order_status_0".equals(tag)) {
            return new b1(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_minute_loot_order_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINUTELOOTSTATUS: {
          if ("layout/activity_minute_loot_status_0".equals(tag)) {
            return new d1(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_minute_loot_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWOFFERS: {
          if ("layout/activity_new_offers_0".equals(tag)) {
            return new f1(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWREWARDS: {
          if ("layout/activity_new_rewards_0".equals(tag)) {
            return new h1(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFERS: {
          if ("layout/activity_offers_0".equals(tag)) {
            return new j1(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_on_boarding_0".equals(tag)) {
            return new l1(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERCONFIRMATION: {
          if ("layout/activity_order_confirmation_0".equals(tag)) {
            return new n1(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new p1(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSCREEN: {
          if ("layout/activity_order_screen_0".equals(tag)) {
            return new r1(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_screen is invalid. Received: " + tag);
        }
        // Case 36 is the inline case for activity_otp. The fragment OTP layouts at 195 and 196 are
        // checked in createBindingsGroup4 under their own tags.
        case  LAYOUT_ACTIVITYOTP: {
          if ("layout/activity_otp_0".equals(tag)) {
            return new t1(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
        }
        // The tag and the constructor go together in each case. If this layout's number changes,
        // both must move together, because the tag, not the number, is what confirms that the view
        // came from activity_promotion.
        case  LAYOUT_ACTIVITYPROMOTION: {
          if ("layout/activity_promotion_0".equals(tag)) {
            return new w1(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRAZORPAYWEBVIEW: {
          if ("layout/activity_razor_pay_web_view_0".equals(tag)) {
            return new y1(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_razor_pay_web_view is invalid. Received: " + tag);
        }
        // Case 39 handles activity_referral. activity_upi_referral (56) and fragment_referral
        // (198) are separate layouts with their own numbers and tags, handled in
        // createBindingsGroup2 and createBindingsGroup4.
        case  LAYOUT_ACTIVITYREFERRAL: {
          if ("layout/activity_referral_0".equals(tag)) {
            return new a2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_referral is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATION: {
          if ("layout/activity_registration_0".equals(tag)) {
            return new c2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREWARDS: {
          if ("layout/activity_rewards_0".equals(tag)) {
            return new e2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHSCREEN: {
          if ("layout/activity_search_screen_0".equals(tag)) {
            return new g2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREYOURFEEDBACK: {
          if ("layout/activity_share_your_feed_back_0".equals(tag)) {
            return new i2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_your_feed_back is invalid. Received: " + tag);
        }
        // Case 44 is activity_splash_screen. Like every inline case, its exception names the
        // layout, which separates this failure from the untagged-view RuntimeException thrown
        // earlier.
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new k2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        // Case 45 starts the activity_sugar_streaming_ layouts. Six of them stay in this switch,
        // and the seventh, saved_videos at 51, is in createBindingsGroup2.
        case  LAYOUT_ACTIVITYSUGARSTREAMINGALLPRODUCTS: {
          if ("layout/activity_sugar_streaming_all_products_0".equals(tag)) {
            return new m2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sugar_streaming_all_products is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGARSTREAMINGCATEGORY: {
          if ("layout/activity_sugar_streaming_category_0".equals(tag)) {
            return new o2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sugar_streaming_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGARSTREAMINGCOMMENTS: {
          if ("layout/activity_sugar_streaming_comments_0".equals(tag)) {
            return new q2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sugar_streaming_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGARSTREAMINGLIKE: {
          if ("layout/activity_sugar_streaming_like_0".equals(tag)) {
            return new s2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sugar_streaming_like is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGARSTREAMINGPERSONALISEDHOME: {
          if ("layout/activity_sugar_streaming_personalised_home_0".equals(tag)) {
            return new u2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sugar_streaming_personalised_home is invalid. Received: " + tag);
        }
        // Case 50 is the last inline case. Numbers from 51 up enter this switch, match nothing and
        // continue to the group code below.
        case  LAYOUT_ACTIVITYSUGARSTREAMINGPLAYER: {
          if ("layout/activity_sugar_streaming_player_0".equals(tag)) {
            return new w2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sugar_streaming_player is invalid. Received: " + tag);
        }
      }
      // layouts past the first fifty are bound by the group helpers, fifty ids each
      int group = (localizedLayoutId - 1) / 50;
      // A quotient of 1 covers 51 to 100. For example, adapter_card's number 66 gives (66 - 1) /
      // 50 = 1, so createBindingsGroup2 builds it.
      if (group == 1) {
        return createBindingsGroup2(bindingComponent, view, localizedLayoutId, tag);
      }
      // A quotient of 2 covers 101 to 150. For example, 128 for bottomsheet_buythelook_empty gives
      // 127 / 50 = 2.
      if (group == 2) {
        return createBindingsGroup3(bindingComponent, view, localizedLayoutId, tag);
      }
      // A quotient of 3 covers 151 to 200. For example, 195 for fragment_otp_recieve gives 194 /
      // 50 = 3.
      if (group == 3) {
        return createBindingsGroup4(bindingComponent, view, localizedLayoutId, tag);
      }
      // A quotient of 4 covers 201 to 250, of which only 201 to 219 are in use. For example,
      // view_timertext's 219 gives 218 / 50 = 4.
      if (group == 4) {
        return createBindingsGroup5(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached only when layoutId is missing from the table. For any number the table holds, the
    // switch above or one of the four helpers has already returned or thrown, since quotients 1 to
    // 4 cover every number from 51 to 219.
    return null;
  }

  /**
   * Handles numbers 51 to 100, which b sends here when (number - 1) / 50 is 1. The tag arrives
   * already checked for null, and each case either builds the object or throws an exception naming
   * the layout.
   */
  private final l createBindingsGroup2(com.microsoft.clarity.c1.b bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Cases are listed in ascending number order, starting at 51. The order does not affect
    // matching, but it makes the boundary at 100 easy to check.
    switch(localizedLayoutId) {
      // If a layout's number changes from 50 to 51 or back, its case must move between b and this
      // method too, because b sends 51 here and handles 50 itself.
      case  LAYOUT_ACTIVITYSUGARSTREAMINGSAVEDVIDEOS: {
        if ("layout/activity_sugar_streaming_saved_videos_0".equals(tag)) {
          return new y2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sugar_streaming_saved_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUGARWEBVIEW: {
        if ("layout/activity_sugar_web_view_0".equals(tag)) {
          return new a3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sugar_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSWATCHESSHADE: {
        if ("layout/activity_swatches_shade_0".equals(tag)) {
          return new c3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_swatches_shade is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEADDRESS: {
        if ("layout/activity_update_address_0".equals(tag)) {
          return new e3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATESEARCHSCREEN: {
        if ("layout/activity_update_search_screen_0".equals(tag)) {
          return new g3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_search_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPIREFERRAL: {
        if ("layout/activity_upi_referral_0".equals(tag)) {
          return new i3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_upi_referral is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERPROFILE: {
        if ("layout/activity_user_profile_0".equals(tag)) {
          return new k3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVTOSHADESMAKEUPAR: {
        if ("layout/activity_vto_shades_makeup_ar_0".equals(tag)) {
          return new m3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_vto_shades_makeup_ar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVTOLOOK: {
        if ("layout/activity_vtolook_0".equals(tag)) {
          return new o3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_vtolook is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWISHLIST: {
        if ("layout/activity_wish_list_0".equals(tag)) {
          return new q3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_wish_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYOUTUBE: {
        if ("layout/activity_you_tube_0".equals(tag)) {
          return new s3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_you_tube is invalid. Received: " + tag);
      }
      // Case 62 is the first adapter_ layout. The adapter layouts run through 111 and so continue
      // in createBindingsGroup3.
      case  LAYOUT_ADAPTERADDEDADDRESS: {
        if ("layout/adapter_added_address_0".equals(tag)) {
          return new u3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_added_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERALLPHOTOS: {
        if ("layout/adapter_all_photos_0".equals(tag)) {
          return new w3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_all_photos is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERAVAILABLE: {
        if ("layout/adapter_available_0".equals(tag)) {
          return new y3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_available is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERBUYTHELOOK: {
        if ("layout/adapter_buythelook_0".equals(tag)) {
          return new a4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_buythelook is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCARD: {
        if ("layout/adapter_card_0".equals(tag)) {
          return new c4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_card is invalid. Received: " + tag);
      }
      // Case 67 accepts only layout/adapter_cart_0. adapter_cart_screen_gwp_bottom_sheet_product,
      // which shares the adapter_cart prefix, is checked separately in case 68.
      case  LAYOUT_ADAPTERCART: {
        if ("layout/adapter_cart_0".equals(tag)) {
          return new e4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCARTSCREENGWPBOTTOMSHEETPRODUCT: {
        if ("layout/adapter_cart_screen_gwp_bottom_sheet_product_0".equals(tag)) {
          return new g4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_cart_screen_gwp_bottom_sheet_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCHOOSEADDRESS: {
        if ("layout/adapter_choose_address_0".equals(tag)) {
          return new i4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_choose_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCOLLECTIONBANNER: {
        if ("layout/adapter_collection_banner_0".equals(tag)) {
          return new k4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_collection_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCOLLECTIONBOTTOMSHEET: {
        if ("layout/adapter_collection_bottom_sheet_0".equals(tag)) {
          return new m4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_collection_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCOLLECTIONSORTLAYOUT: {
        if ("layout/adapter_collection_sort_layout_0".equals(tag)) {
          return new o4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_collection_sort_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCOLLECTIONV3: {
        if ("layout/adapter_collection_v3_0".equals(tag)) {
          return new q4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_collection_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCRED: {
        if ("layout/adapter_cred_0".equals(tag)) {
          return new s4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_cred is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCUSTOMERREVIEWANDRATINGPRODUCTPAGE: {
        if ("layout/adapter_customer_review_and_rating_product_page_0".equals(tag)) {
          return new u4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_customer_review_and_rating_product_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCUSTOMERREVIEWFORSINGLEIMAGEV2: {
        if ("layout/adapter_customer_review_for_single_image_v2_0".equals(tag)) {
          return new w4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_customer_review_for_single_image_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFREEPRODUCTSPRODUCT: {
        if ("layout/adapter_freeproducts_product_0".equals(tag)) {
          return new y4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_freeproducts_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERGENDERRADIOSELECTION: {
        if ("layout/adapter_gender_radio_selection_0".equals(tag)) {
          return new a5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_gender_radio_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERGWPPROMOTION: {
        if ("layout/adapter_gwp_promotion_0".equals(tag)) {
          return new c5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_gwp_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMELAYOUTELEVEN: {
        if ("layout/adapter_home_layout_eleven_0".equals(tag)) {
          return new e5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_layout_eleven is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMELAYOUTTEN: {
        if ("layout/adapter_home_layout_ten_0".equals(tag)) {
          return new g5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_layout_ten is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMELAYOUTTWENTYTWO: {
        if ("layout/adapter_home_layout_twentytwo_0".equals(tag)) {
          return new i5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_layout_twentytwo is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMESCREENVIDEOLAYOUT: {
        if ("layout/adapter_home_screen_video_layout_0".equals(tag)) {
          return new k5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_screen_video_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOTPICKS: {
        if ("layout/adapter_hot_picks_0".equals(tag)) {
          return new m5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_hot_picks is invalid. Received: " + tag);
      }
      // Case 85 builds p5, a class in the package com.microsoft.clarity.p5 whose name matches that
      // package segment. The import of com.microsoft.clarity.p5.p5 is what lets the short name
      // compile here.
      case  LAYOUT_ADAPTERLAYOUTTWO: {
        if ("layout/adapter_layout_two_0".equals(tag)) {
          return new p5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_layout_two is invalid. Received: " + tag);
      }
      // Cases 86 to 90 are the five adapter_loot_status_ layouts. Each has its own tag suffix:
      // after_registration, before_registration, lost, oos or thankyou.
      case  LAYOUT_ADAPTERLOOTSTATUSAFTERREGISTRATION: {
        if ("layout/adapter_loot_status_after_registration_0".equals(tag)) {
          return new r5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_loot_status_after_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERLOOTSTATUSBEFOREREGISTRATION: {
        if ("layout/adapter_loot_status_before_registration_0".equals(tag)) {
          return new t5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_loot_status_before_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERLOOTSTATUSLOST: {
        if ("layout/adapter_loot_status_lost_0".equals(tag)) {
          return new w5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_loot_status_lost is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERLOOTSTATUSOOS: {
        if ("layout/adapter_loot_status_oos_0".equals(tag)) {
          return new y5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_loot_status_oos is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERLOOTSTATUSTHANKYOU: {
        if ("layout/adapter_loot_status_thankyou_0".equals(tag)) {
          return new a6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_loot_status_thankyou is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERORDERSCREENV3NEW: {
        if ("layout/adapter_order_screen_v3_new_0".equals(tag)) {
          return new d6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_order_screen_v3_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERORDERLISTITEM: {
        if ("layout/adapter_orderlist_item_0".equals(tag)) {
          return new f6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_orderlist_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTEROTHERCUSTOMERSREVIEWIMAGESPRODUCTPAGE: {
        if ("layout/adapter_other_customers_review_images_product_page_0".equals(tag)) {
          return new h6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_other_customers_review_images_product_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPREFERREDCARD: {
        if ("layout/adapter_preferred_card_0".equals(tag)) {
          return new j6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_preferred_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPREFERREDUPI: {
        if ("layout/adapter_preferred_upi_0".equals(tag)) {
          return new l6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_preferred_upi is invalid. Received: " + tag);
      }
      // Cases 96 and 97 are adapter_product_with_selection and adapter_productcard_horizontal. The
      // underscore after product in the first name is part of its tag, so the two cannot be
      // confused.
      case  LAYOUT_ADAPTERPRODUCTWITHSELECTION: {
        if ("layout/adapter_product_with_selection_0".equals(tag)) {
          return new n6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_product_with_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPRODUCTCARDHORIZONTAL: {
        if ("layout/adapter_productcard_horizontal_0".equals(tag)) {
          return new p6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_productcard_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPROMOTION: {
        if ("layout/adapter_promotion_0".equals(tag)) {
          return new r6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERRECENTLYVIEWEDPRODUCTS: {
        if ("layout/adapter_recently_viewed_products_0".equals(tag)) {
          return new t6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_recently_viewed_products is invalid. Received: " + tag);
      }
      // 100 is the highest number this method serves. A case for 101 placed here would never be
      // reached, because b sends 101 to createBindingsGroup3.
      case  LAYOUT_ADAPTERROUNDIMAGE: {
        if ("layout/adapter_round_image_0".equals(tag)) {
          return new v6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_round_image is invalid. Received: " + tag);
      }
    }
    // Each number from 51 to 100 has a case above, so b never reaches this null for numbers it
    // routes here. b would pass it on to its caller.
    return null;
  }

  /**
   * Handles numbers 101 to 150, which b sends here when (number - 1) / 50 is 2. These are the
   * remaining adapter_ layouts, the bottom_sheet_ and bottomsheet_ layouts, and the first content_
   * layouts.
   */
  private final l createBindingsGroup3(com.microsoft.clarity.c1.b bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Case 101 continues the adapter_ layouts from createBindingsGroup2; they end at 111 with
      // adapter_wishlisted_product.
      case  LAYOUT_ADAPTERSHOWCASE: {
        if ("layout/adapter_showcase_0".equals(tag)) {
          return new x6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_showcase is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSLIDERPHOTO: {
        if ("layout/adapter_slider_photo_0".equals(tag)) {
          return new z6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_slider_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSTATICPAGE: {
        if ("layout/adapter_static_page_0".equals(tag)) {
          return new b7(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_static_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSUGARSTREAMINGPLAYER: {
        if ("layout/adapter_sugar_streaming_player_0".equals(tag)) {
          return new d7(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_sugar_streaming_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERTITLECHECKBOX: {
        if ("layout/adapter_title_checkbox_0".equals(tag)) {
          return new f7(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_title_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERTOPBANNER: {
        if ("layout/adapter_top_banner_0".equals(tag)) {
          return new h7(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_top_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERUPI: {
        if ("layout/adapter_upi_0".equals(tag)) {
          return new j7(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_upi is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERVTOCATEGORY: {
        if ("layout/adapter_vto_category_0".equals(tag)) {
          return new l7(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_vto_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERVTOPRODUCT: {
        if ("layout/adapter_vto_product_0".equals(tag)) {
          return new n7(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_vto_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERVTOSHADE: {
        if ("layout/adapter_vto_shade_0".equals(tag)) {
          return new p7(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_vto_shade is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERWISHLISTEDPRODUCT: {
        if ("layout/adapter_wishlisted_product_0".equals(tag)) {
          return new r7(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_wishlisted_product is invalid. Received: " + tag);
      }
      // Case 112, address_view_details, is the only layout starting with address_. It follows the
      // adapter_ layouts in the numbering.
      case  LAYOUT_ADDRESSVIEWDETAILS: {
        if ("layout/address_view_details_0".equals(tag)) {
          return new t7(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for address_view_details is invalid. Received: " + tag);
      }
      case  LAYOUT_BENEFITSBOTTOMSHEET: {
        if ("layout/benefits_bottomsheet_0".equals(tag)) {
          return new v7(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for benefits_bottomsheet is invalid. Received: " + tag);
      }
      // Case 114 is the first layout whose name starts with bottom_sheet_. Its tag is
      // layout/bottom_sheet_add_review_0, with an underscore between bottom and sheet.
      case  LAYOUT_BOTTOMSHEETADDREVIEW: {
        if ("layout/bottom_sheet_add_review_0".equals(tag)) {
          return new x7(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_add_review is invalid. Received: " + tag);
      }
      // Case 115's file name, bottom_sheet_dialog_fragment, is a prefix of cases 116 to 123. Each
      // of those cases still needs its full tag, and a shorter tag never matches a longer one.
      case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENT: {
        if ("layout/bottom_sheet_dialog_fragment_0".equals(tag)) {
          return new z7(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTCARTQUANTITY: {
        if ("layout/bottom_sheet_dialog_fragment_cart_quantity_0".equals(tag)) {
          return new b8(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_fragment_cart_quantity is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTCHOOSEADDRESS: {
        if ("layout/bottom_sheet_dialog_fragment_choose_address_0".equals(tag)) {
          return new d8(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_fragment_choose_address is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTGWP: {
        if ("layout/bottom_sheet_dialog_fragment_gwp_0".equals(tag)) {
          return new f8(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_fragment_gwp is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTHELP: {
        if ("layout/bottom_sheet_dialog_fragment_help_0".equals(tag)) {
          return new h8(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_fragment_help is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTPRODUCTTNC: {
        if ("layout/bottom_sheet_dialog_fragment_product_tnc_0".equals(tag)) {
          return new j8(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_fragment_product_tnc is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTPRODUCTWITHSELECTION: {
        if ("layout/bottom_sheet_dialog_fragment_product_with_selection_0".equals(tag)) {
          return new l8(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_fragment_product_with_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTPROMOTION: {
        if ("layout/bottom_sheet_dialog_fragment_promotion_0".equals(tag)) {
          return new n8(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_fragment_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTPROMOTIONTNC: {
        if ("layout/bottom_sheet_dialog_fragment_promotion_tnc_0".equals(tag)) {
          return new p8(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_fragment_promotion_tnc is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOGGIFTCARD: {
        if ("layout/bottom_sheet_dialog_gift_card_0".equals(tag)) {
          return new r8(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_gift_card is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOGPRODUCTWITHSELECTION: {
        if ("layout/bottom_sheet_dialog_product_with_selection_0".equals(tag)) {
          return new t8(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_product_with_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOGSWATCHESSHADESNEW: {
        if ("layout/bottom_sheet_dialog_swatches_shades_new_0".equals(tag)) {
          return new v8(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_swatches_shades_new is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETOPENWITH: {
        if ("layout/bottom_sheet_open_with_0".equals(tag)) {
          return new x8(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_open_with is invalid. Received: " + tag);
      }
      // Case 128 starts the bottomsheet_ spelling with no inner underscore. Its tag is
      // layout/bottomsheet_buythelook_empty_0, and the spelling with an inner underscore fails
      // here.
      case  LAYOUT_BOTTOMSHEETBUYTHELOOKEMPTY: {
        if ("layout/bottomsheet_buythelook_empty_0".equals(tag)) {
          return new z8(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_buythelook_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCONFIRMATIONPOPUP: {
        if ("layout/bottomsheet_confirmation_popup_0".equals(tag)) {
          return new b9(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_confirmation_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCVNUDGECART: {
        if ("layout/bottomsheet_cv_nudge_cart_0".equals(tag)) {
          return new d9(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_cv_nudge_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDELETEREASONS: {
        if ("layout/bottomsheet_delete_reasons_0".equals(tag)) {
          return new f9(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_delete_reasons is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETFREEPRODUCTALERTS: {
        if ("layout/bottomsheet_freeproduct_alerts_0".equals(tag)) {
          return new h9(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_freeproduct_alerts is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETFREEPRODUCTSSELECTION: {
        if ("layout/bottomsheet_freeproducts_selection_0".equals(tag)) {
          return new j9(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_freeproducts_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETLOGOCHANGE: {
        if ("layout/bottomsheet_logochange_0".equals(tag)) {
          return new l9(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_logochange is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETORDERLIMITWARNING: {
        if ("layout/bottomsheet_orderlimit_warning_0".equals(tag)) {
          return new n9(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_orderlimit_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETPDPBUNDLE: {
        if ("layout/bottomsheet_pdp_bundle_0".equals(tag)) {
          return new p9(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_pdp_bundle is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETPHOTOPICKER: {
        if ("layout/bottomsheet_photopicker_0".equals(tag)) {
          return new r9(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_photopicker is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETRADIOSELECTION: {
        if ("layout/bottomsheet_radio_selection_0".equals(tag)) {
          return new t9(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_radio_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETVTOADDTOBAG: {
        if ("layout/bottomsheet_vto_addtobag_0".equals(tag)) {
          return new v9(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_vto_addtobag is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETVTOBUYTHELOOK: {
        if ("layout/bottomsheet_vto_buythelook_0".equals(tag)) {
          return new x9(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_vto_buythelook is invalid. Received: " + tag);
      }
      // Case 141 has a name starting with collection_, unlike the adapter_collection_ layouts at
      // 70 to 73, so it has a separate number and tag.
      case  LAYOUT_COLLECTIONADAPTERFILTERLAYOUT: {
        if ("layout/collection_adapter_filter_layout_0".equals(tag)) {
          return new z9(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for collection_adapter_filter_layout is invalid. Received: " + tag);
      }
      // Case 142 starts the content_ layouts. They run through 172 and so cross into
      // createBindingsGroup4 at 151.
      case  LAYOUT_CONTENTADDRESSPLACEORDER: {
        if ("layout/content_address_place_order_0".equals(tag)) {
          return new da(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_address_place_order is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTAPPLYCOUPON: {
        if ("layout/content_apply_coupon_0".equals(tag)) {
          return new fa(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_apply_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTBENEFITS: {
        if ("layout/content_benefits_0".equals(tag)) {
          return new ia(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_benefits is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTBENEFITSBOTTOMSHEET: {
        if ("layout/content_benefits_bottomsheet_0".equals(tag)) {
          return new ka(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_benefits_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTBILLING: {
        if ("layout/content_billing_0".equals(tag)) {
          return new ma(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_billing is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCVBANNER: {
        if ("layout/content_cv_banner_0".equals(tag)) {
          return new oa(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_cv_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCVBENEFITS: {
        if ("layout/content_cv_benefits_0".equals(tag)) {
          return new qa(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_cv_benefits is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCVCALCULATOR: {
        if ("layout/content_cv_calculator_0".equals(tag)) {
          return new ta(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_cv_calculator is invalid. Received: " + tag);
      }
      // 150 is the last number in this method's block. content_cv_layout, numbered 151, is handled
      // in createBindingsGroup4.
      case  LAYOUT_CONTENTCVFAQS: {
        if ("layout/content_cv_faqs_0".equals(tag)) {
          return new va(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_cv_faqs is invalid. Received: " + tag);
      }
    }
    // Each number from 101 to 150 has a case above, so b does not reach this null for numbers it
    // routes here.
    return null;
  }

  /**
   * Handles numbers 151 to 200, which b sends here when (number - 1) / 50 is 3. These are the
   * later content_ layouts, the dialog_ layouts from 173 to 186 and the fragment_ layouts from 187
   * to 200.
   */
  private final l createBindingsGroup4(com.microsoft.clarity.c1.b bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Case 151 is the first case in this method. (151 - 1) / 50 is exactly 3, which is why
      // content_cv_layout is here and not in createBindingsGroup3 with content_cv_faqs at 150.
      case  LAYOUT_CONTENTCVLAYOUT: {
        if ("layout/content_cv_layout_0".equals(tag)) {
          return new xa(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_cv_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCVMEMBERSHIPCELL: {
        if ("layout/content_cv_membership_cell_0".equals(tag)) {
          return new za(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_cv_membership_cell is invalid. Received: " + tag);
      }
      // Cases 153 and 154 are content_faqs and content_faqs_new. Their tags differ only by the
      // _new before _0, so each accepts only its own view.
      case  LAYOUT_CONTENTFAQS: {
        if ("layout/content_faqs_0".equals(tag)) {
          return new db(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_faqs is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTFAQSNEW: {
        if ("layout/content_faqs_new_0".equals(tag)) {
          return new fb(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_faqs_new is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTFORGETPASSWORD: {
        if ("layout/content_forget_password_0".equals(tag)) {
          return new hb(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_forget_password is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTFREQUENTLYSEARCHED: {
        if ("layout/content_frequently_searched_0".equals(tag)) {
          return new jb(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_frequently_searched is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTGIFTCARDRECIPIENT: {
        if ("layout/content_gift_card_recipient_0".equals(tag)) {
          return new lb(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_gift_card_recipient is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTHOTPICKS: {
        if ("layout/content_hot_picks_0".equals(tag)) {
          return new nb(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_hot_picks is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTINVOICEPLACEORDER: {
        if ("layout/content_invoice_place_order_0".equals(tag)) {
          return new pb(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_invoice_place_order is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTLOGIN: {
        if ("layout/content_login_0".equals(tag)) {
          return new sb(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_login is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTPLANCELL: {
        if ("layout/content_plan_cell_0".equals(tag)) {
          return new ub(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_plan_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTREFERRALCODE: {
        if ("layout/content_referral_code_0".equals(tag)) {
          return new wb(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_referral_code is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTREFERRALCOUPON: {
        if ("layout/content_referral_coupon_0".equals(tag)) {
          return new yb(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_referral_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTREGISTRATION: {
        if ("layout/content_registration_0".equals(tag)) {
          return new ac(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTREWARDS: {
        if ("layout/content_rewards_0".equals(tag)) {
          return new cc(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_rewards is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTSEARCHHISTORY: {
        if ("layout/content_search_history_0".equals(tag)) {
          return new ec(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTSINGLEPRODUCT: {
        if ("layout/content_single_product_0".equals(tag)) {
          return new gc(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_single_product is invalid. Received: " + tag);
      }
      // Cases 168 and 169 share the prefix content_toolbar_black. The second adds _profile, and
      // its tag must include that suffix.
      case  LAYOUT_CONTENTTOOLBARBLACK: {
        if ("layout/content_toolbar_black_0".equals(tag)) {
          return new ic(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_toolbar_black is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTTOOLBARBLACKPROFILE: {
        if ("layout/content_toolbar_black_profile_0".equals(tag)) {
          return new kc(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_toolbar_black_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTVIEWALLOFFERS: {
        if ("layout/content_view_all_offers_0".equals(tag)) {
          return new nc(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_view_all_offers is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTVIEWDETAILS: {
        if ("layout/content_view_details_0".equals(tag)) {
          return new pc(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_view_details is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTWISHLISTEDITEM: {
        if ("layout/content_wishlisted_item_0".equals(tag)) {
          return new rc(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_wishlisted_item is invalid. Received: " + tag);
      }
      // Case 173 starts the dialog_ layouts, which end at 186. Each of those tags starts with
      // layout/dialog_.
      case  LAYOUT_DIALOGALERT: {
        if ("layout/dialog_alert_0".equals(tag)) {
          return new uc(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALERTDELETE: {
        if ("layout/dialog_alert_delete_0".equals(tag)) {
          return new wc(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALERTDELETEITEMS: {
        if ("layout/dialog_alert_delete_items_0".equals(tag)) {
          return new yc(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert_delete_items is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALERTORDERCANCEL: {
        if ("layout/dialog_alert_order_cancel_0".equals(tag)) {
          return new ad(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert_order_cancel is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALERTSINGLEBUTTON: {
        if ("layout/dialog_alert_single_button_0".equals(tag)) {
          return new cd(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert_single_button is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCODEAPPLIED: {
        if ("layout/dialog_code_applied_0".equals(tag)) {
          return new ed(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_code_applied is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOLLECTIONSORTLAYOUT: {
        if ("layout/dialog_collection_sort_layout_0".equals(tag)) {
          return new gd(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_collection_sort_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTRAZORPAYCARDOFFER: {
        if ("layout/dialog_fragment_razorpay_card_offer_0".equals(tag)) {
          return new id(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_razorpay_card_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTUPIREFERRAL: {
        if ("layout/dialog_fragment_upi_referral_0".equals(tag)) {
          return new kd(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_upi_referral is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINSTANTCODEAPPLIED: {
        if ("layout/dialog_instant_code_applied_0".equals(tag)) {
          return new md(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_instant_code_applied is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLASTPAYMENTCARDCVV: {
        if ("layout/dialog_last_payment_card_cvv_0".equals(tag)) {
          return new od(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_last_payment_card_cvv is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOTPPAYMENTPAGE: {
        if ("layout/dialog_otp_payment_page_0".equals(tag)) {
          return new qd(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_otp_payment_page is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOUTOFSTOCKREMOVE: {
        if ("layout/dialog_out_of_stock_remove_0".equals(tag)) {
          return new sd(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_out_of_stock_remove is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROMOTIONGWP: {
        if ("layout/dialog_promotion_gwp_0".equals(tag)) {
          return new ud(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_promotion_gwp is invalid. Received: " + tag);
      }
      // Case 187 starts the fragment_ layouts. Numbers 187 to 200 stay in this method, and 201 to
      // 203 continue in createBindingsGroup5.
      case  LAYOUT_FRAGMENTCATEGORIES: {
        if ("layout/fragment_categories_0".equals(tag)) {
          return new wd(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORIESFRAGMENTV3: {
        if ("layout/fragment_categories_fragment_v3_0".equals(tag)) {
          return new yd(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_categories_fragment_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORIESV2: {
        if ("layout/fragment_categories_v2_0".equals(tag)) {
          return new ae(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_categories_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMENEW: {
        if ("layout/fragment_home_new_0".equals(tag)) {
          return new ce(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORE: {
        if ("layout/fragment_more_0".equals(tag)) {
          return new ee(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYACCOUNT: {
        if ("layout/fragment_my_account_0".equals(tag)) {
          return new ge(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWOFFERS: {
        if ("layout/fragment_new_offers_0".equals(tag)) {
          return new ie(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_offers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOINTERNET: {
        if ("layout/fragment_no_internet_0".equals(tag)) {
          return new ke(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_no_internet is invalid. Received: " + tag);
      }
      // Case 195 builds me_2, which resolves through the import of com.microsoft.clarity.p5.me_2
      // like the other short class names.
      case  LAYOUT_FRAGMENTOTPRECIEVE: {
        if ("layout/fragment_otp_recieve_0".equals(tag)) {
          return new me_2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp_recieve is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTPV2: {
        if ("layout/fragment_otp_v2_0".equals(tag)) {
          return new oe(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCT: {
        if ("layout/fragment_product_0".equals(tag)) {
          return new qe(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFERRAL: {
        if ("layout/fragment_referral_0".equals(tag)) {
          return new se(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREWARDS: {
        if ("layout/fragment_rewards_0".equals(tag)) {
          return new ue(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rewards is invalid. Received: " + tag);
      }
      // 200 is the last case here. fragment_sign_up_new is numbered 201 and is in
      // createBindingsGroup5, even though its file name comes right after fragment_sign_in_new.
      case  LAYOUT_FRAGMENTSIGNINNEW: {
        if ("layout/fragment_sign_in_new_0".equals(tag)) {
          return new we(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in_new is invalid. Received: " + tag);
      }
    }
    // Each number from 151 to 200 has a case above, so b does not reach this null for numbers it
    // routes here.
    return null;
  }

  /**
   * Serves numbers 201 to 219, the last block, which is only partly filled. b would also send
   * numbers 220 to 250 here; none of them has a case, so this method would return null for them.
   */
  private final l createBindingsGroup5(com.microsoft.clarity.c1.b bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Case 201 is the only sign-up layout and the first number for which (number - 1) / 50
      // reaches 4.
      case  LAYOUT_FRAGMENTSIGNUPNEW: {
        if ("layout/fragment_sign_up_new_0".equals(tag)) {
          return new ye(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUGARPROGRESSBARDIALOG: {
        if ("layout/fragment_sugar_progressbar_dialog_0".equals(tag)) {
          return new af(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sugar_progressbar_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWISHLIST: {
        if ("layout/fragment_wish_list_0".equals(tag)) {
          return new cf(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wish_list is invalid. Received: " + tag);
      }
      // The resource name already ends in _2, so the expected tag ends with two numeric suffixes:
      // layout/item_custom_fixed_size_layout_2_0.
      case  LAYOUT_ITEMCUSTOMFIXEDSIZELAYOUT2: {
        if ("layout/item_custom_fixed_size_layout_2_0".equals(tag)) {
          return new ef(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_fixed_size_layout_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOLLECTIONSORT: {
        if ("layout/layout_collection_sort_0".equals(tag)) {
          return new gf(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_collection_sort is invalid. Received: " + tag);
      }
      // The class built here is if_. A bare if could not appear in this position, because it is a
      // reserved word in Java.
      case  LAYOUT_LAYOUTCUSTOMSEARCHVIEW: {
        if ("layout/layout_custom_searchview_0".equals(tag)) {
          return new if_(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_searchview is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCUSTOMUPDATESEARCHVIEW: {
        if ("layout/layout_custom_update_searchview_0".equals(tag)) {
          return new kf(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_update_searchview is invalid. Received: " + tag);
      }
      // The resource name layout_diallog_add_to_cart has a doubled l, and the expected tag and
      // message repeat it. The tag check passes only for views from that exact file.
      case  LAYOUT_LAYOUTDIALLOGADDTOCART: {
        if ("layout/layout_diallog_add_to_cart_0".equals(tag)) {
          return new mf(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_diallog_add_to_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMESCREENTOOLBAR: {
        if ("layout/layout_home_screen_toolbar_0".equals(tag)) {
          return new of(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_screen_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPDPTHANKYOU: {
        if ("layout/layout_pdp_thank_you_0".equals(tag)) {
          return new qf(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_pdp_thank_you is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTHANKYOUPAGEINVOICE: {
        if ("layout/layout_thank_you_page_invoice_0".equals(tag)) {
          return new sf(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_thank_you_page_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVPAITEMS: {
        if ("layout/layout_vpa_items_0".equals(tag)) {
          return new uf(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_vpa_items is invalid. Received: " + tag);
      }
      // Case 213 is the only tooltip_ layout. Its tag is layout/tooltip_vto_tutorial_layout_0.
      case  LAYOUT_TOOLTIPVTOTUTORIALLAYOUT: {
        if ("layout/tooltip_vto_tutorial_layout_0".equals(tag)) {
          return new bg(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tooltip_vto_tutorial_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCLOCK: {
        if ("layout/view_clock_0".equals(tag)) {
          return new dg(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_clock is invalid. Received: " + tag);
      }
      // Cases 215 and 216 are view_cv_price and view_cvbenefits_cart. The underscore after cv
      // appears in only the first, and each tag keeps its own form.
      case  LAYOUT_VIEWCVPRICE: {
        if ("layout/view_cv_price_0".equals(tag)) {
          return new fg(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_cv_price is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCVBENEFITSCART: {
        if ("layout/view_cvbenefits_cart_0".equals(tag)) {
          return new hg(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_cvbenefits_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLARGETIMERTEXT: {
        if ("layout/view_large_timer_text_0".equals(tag)) {
          return new jg(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_large_timer_text is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRODUCTPRICE: {
        if ("layout/view_productprice_0".equals(tag)) {
          return new lg(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_productprice is invalid. Received: " + tag);
      }
      // Case 219 is the last case in this method and the highest number in the table. Any new
      // layout needs a number from 220 and a case here, as long as it stays at or below 250.
      case  LAYOUT_VIEWTIMERTEXT: {
        if ("layout/view_timertext_0".equals(tag)) {
          return new ng(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_timertext is invalid. Received: " + tag);
      }
    }
    // Reached by b's call only for numbers from 220 to 250, which no layout currently uses. The
    // null then becomes b's result.
    return null;
  }

  /**
   * Takes a layout's root views as an array. It looks the layout up and requires a tag on the
   * first view, but every path ends by returning null, including a known layout whose first view
   * is tagged.
   */
  @Override
  public l c(com.microsoft.clarity.c1.b bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so indexing the array below
    // cannot fail on the array itself.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as b: an unknown layoutId gives 0, which skips the tag check that
    // follows.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags on the other views are not examined.
      final Object tag = views[0].getTag();
      // As in b, a known layout whose first view has no tag throws a RuntimeException instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Unknown layouts, and known ones whose first view is tagged, both end here with null. This
    // method builds no binding object for any layout in the table.
    return null;
  }
}
