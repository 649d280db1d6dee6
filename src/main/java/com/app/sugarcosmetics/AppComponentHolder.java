/*
 * Builds a tree of nested object graphs: one application component, then retained, activity,
 * fragment and ViewModel components, each made by its own builder that carries references to its
 * parents. The application component holds the provider of the ApiService, and every repository
 * made further down reads from that provider. Activity and fragment components hand out the set of
 * ViewModel keys together with a ViewModel component builder; the builder is made from the
 * application and retained components. Each ViewModel component maps ViewModel class names to
 * providers, and each call on one of those providers makes a new ViewModel with a new repository.
 * Components are built top down: newBuilder then build, then c() on the application component,
 * then a() on the retained component for activities, then l() on an activity component for
 * fragments.
 */
package com.app.sugarcosmetics;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.app.sugarcosmetics.homescreen.view.HomeScreenActivity;
import com.app.sugarcosmetics.homescreen.view.fragments.HomeFragment_V2;
import com.app.sugarcosmetics.landingscreen.LandingPageActivity;
import com.app.sugarcosmetics.productscreen.activity.ProductScreenActivity;
import com.app.sugarcosmetics.productscreen.fragments.ProductFragment;
import com.app.sugarcosmetics.productscreen.repository.ProductScreenNewViewModel;
import com.app.sugarcosmetics.promotion.CouponCodeNewViewModel;
import com.app.sugarcosmetics.sugar_streaming.activity.SugarStreamingAllProductsActivity;
import com.app.sugarcosmetics.sugar_streaming.activity.SugarStreamingCategoryActivity;
import com.app.sugarcosmetics.sugar_streaming.activity.SugarStreamingCommentsActivity;
import com.app.sugarcosmetics.sugar_streaming.activity.SugarStreamingLikeActivity;
import com.app.sugarcosmetics.sugar_streaming.activity.SugarStreamingPersonalisedHomeActivity;
import com.app.sugarcosmetics.sugar_streaming.activity.SugarStreamingPlayerActivity;
import com.app.sugarcosmetics.sugar_streaming.activity.SugarStreamingSavedVideosActivity;
import com.app.sugarcosmetics.sugar_streaming.viewmodel.SugarStreamingAddCommentViewModel;
import com.app.sugarcosmetics.sugar_streaming.viewmodel.SugarStreamingCategoryViewModel;
import com.app.sugarcosmetics.sugar_streaming.viewmodel.SugarStreamingCommentsViewModel;
import com.app.sugarcosmetics.sugar_streaming.viewmodel.SugarStreamingLikeViewModel;
import com.microsoft.clarity.components.AppActivityComponent;
import com.microsoft.clarity.components.AppActivityRetainedComponent;
import com.microsoft.clarity.components.AppFragmentComponent;
import com.microsoft.clarity.components.AppSingletonComponent;
import com.microsoft.clarity.components.AppViewModelComponent;
import com.microsoft.clarity.coupon.CouponCodeNewViewModelKey;
import com.microsoft.clarity.coupon.CouponRepository;
import com.microsoft.clarity.dl.w;
import com.microsoft.clarity.dl.y;
import com.microsoft.clarity.network.ApiClientFactory;
import com.microsoft.clarity.network.ApiService;
import com.microsoft.clarity.network.ApiServiceFactory;
import com.microsoft.clarity.product.ProductRepository;
import com.microsoft.clarity.product.ProductScreenNewViewModelKey;
import com.microsoft.clarity.streaming.AddCommentRepository;
import com.microsoft.clarity.streaming.CategoryRepository;
import com.microsoft.clarity.streaming.CommentsRepository;
import com.microsoft.clarity.streamingmodules.AddCommentViewModelKey;
import com.microsoft.clarity.streamingmodules.CategoryViewModelKey;
import com.microsoft.clarity.streamingmodules.CommentsViewModelKey;
import com.microsoft.clarity.streamingmodules.LikeViewModelKey;

import java.util.Map;
import java.util.Set;

/**
 * Outside code reaches the graph only through newBuilder; every component and builder class below
 * is private and is reached from the component built here.
 */
public abstract class AppComponentHolder {
  public static AppComponentBuilder newBuilder() {
    return new AppComponentBuilder();
  }

  /**
   * setModule passes its argument to ww.b.b and stores nothing, so build takes no state from this
   * builder.
   */
  public static final class AppComponentBuilder {
    private AppComponentBuilder() {
    }

    public AppComponentBuilder setModule(com.microsoft.clarity.uw.a module) {
      com.microsoft.clarity.ww.b.b(module);
      return this;
    }

    /**
     * Each call makes a separate AppComponentImpl with its own instanceProvider, so two calls give
     * two independent graphs.
     */
    public AppSingletonComponent build() {
      return new AppComponentImpl();
    }
  }

  /**
   * Root of the tree. ViewModelComponentImpl reads instanceProvider directly in its repository
   * methods, so the constructor sets that field before the component is returned.
   */
  private static final class AppComponentImpl extends AppSingletonComponent {
    /**
     * Self reference handed to child builders and providers so they can reach instanceProvider
     * without an outer-class link.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Set once in initialize. It holds what ww.a.a returns when given an AppSingletonProvider with
     * id 0, and repositories cast its get() result to ApiService.
     */
    private com.microsoft.clarity.ww.c instanceProvider;

    private AppComponentImpl() {
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Id 0 is the only case AppSingletonProvider handles. Any other id would be accepted here
      // but would throw AssertionError on the first get.
      this.instanceProvider = com.microsoft.clarity.ww.a.a(new AppSingletonProvider(appComponentImpl, 0));
    }

    @Override
    public Set a() {
      return y.z();
    }

    @Override
    public void injectApplication(SugarApplication application) {
    }

    /**
     * Each call returns a new ActivityRetainedComponentBuilder bound to this component. A module
     * must be given through a() before j(), because j() passes the stored module to ww.b.a along
     * with its class before building.
     */
    @Override
    public com.microsoft.clarity.rw.b c() {
      return new ActivityRetainedComponentBuilder(appComponentImpl);
    }

    /**
     * One class covers every application-level binding by switching on providerId instead of
     * having one class per binding. Each get call asks ApiClientFactory for a client and passes it
     * to ApiServiceFactory, so whether one ApiService is reused depends on the ww.a.a wrapper that
     * holds this provider.
     */
    private static final class AppSingletonProvider implements com.microsoft.clarity.ww.c {
      private final AppComponentImpl appComponentImpl;

      private final int providerId;

      AppSingletonProvider(AppComponentImpl appComponentImpl, int providerId) {
        this.appComponentImpl = appComponentImpl;
        this.providerId = providerId;
      }

      @Override
      public Object get() {
        switch (providerId) {
          case 0: // com.microsoft.clarity.network.ApiService
          return ApiServiceFactory.provideApiService(ApiClientFactory.provideApiClient());

          // Unknown ids fail fast, and the AssertionError message is the id's string value, for
          // example "7".
          default: throw new AssertionError(providerId);
        }
      }
    }
  }

  /**
   * Middle level between the application component and activity components. It keeps the
   * application component for its children and holds a provider whose result b() returns.
   */
  private static final class ActivityRetainedComponentImpl extends AppActivityRetainedComponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    private com.microsoft.clarity.ww.c lifecycleProvider;

    private ActivityRetainedComponentImpl(AppComponentImpl appComponentImpl,
        com.microsoft.clarity.tw.g serviceCModule) {
      this.appComponentImpl = appComponentImpl;

      initialize(serviceCModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final com.microsoft.clarity.tw.g serviceCModule) {
      // Wrapped with ww.a.a the same way as the application's ApiService provider. Id 0 is the
      // only id ActivityRetainedProvider accepts.
      this.lifecycleProvider = com.microsoft.clarity.ww.a.a(new ActivityRetainedProvider(appComponentImpl, activityRetainedComponentImpl, 0));
    }

    @Override
    public com.microsoft.clarity.rw.a a() {
      return new ActivityComponentBuilder(appComponentImpl, activityRetainedComponentImpl);
    }

    /**
     * Casts what lifecycleProvider returns; for id 0 that is the result of tw.c.a().
     */
    @Override
    public com.microsoft.clarity.nw.a b() {
      return (com.microsoft.clarity.nw.a) lifecycleProvider.get();
    }

    /**
     * Uses the same id-switch pattern as AppSingletonProvider, with a single case.
     */
    private static final class ActivityRetainedProvider implements com.microsoft.clarity.ww.c {
      private final AppComponentImpl appComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final int providerId;

      ActivityRetainedProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int providerId) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.providerId = providerId;
      }

      @Override
      public Object get() {
        switch (providerId) {
          case 0: // com.microsoft.clarity.nw.a
          return com.microsoft.clarity.tw.c.a();

          default: throw new AssertionError(providerId);
        }
      }
    }
  }

  /**
   * Call a(activity) first and j() second: a() stores what ww.b.b returns for the activity, and
   * j() passes that stored value to ww.b.a with Activity.class before constructing.
   */
  private static final class ActivityComponentBuilder implements com.microsoft.clarity.rw.a {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private Activity activity;

    private ActivityComponentBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityComponentBuilder a(Activity activity) {
      this.activity = (Activity) com.microsoft.clarity.ww.b.b(activity);
      return this;
    }

    @Override
    public AppActivityComponent j() {
      com.microsoft.clarity.ww.b.a(activity, Activity.class);
      // The new activity component shares this builder's application and retained components, so
      // every activity built from one retained component hangs off the same
      // ActivityRetainedComponentImpl.
      return new ActivityComponentImpl(appComponentImpl, activityRetainedComponentImpl, activity);
    }
  }

  /**
   * Per-activity level. Its work is done in a(), which supplies the ViewModel keys and a ViewModel
   * builder, and in l(), which starts a fragment component tied to this activity component.
   */
  private static final class ActivityComponentImpl extends AppActivityComponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl = this;

    private ActivityComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;


    }

    @Override
    public com.microsoft.clarity.sw.a.c a() {
      // Each call builds the key set again and makes a new ViewModelComponentBuilder. That builder
      // gets the application and retained components, not this activity component, so ViewModels
      // draw only on those two levels.
      return com.microsoft.clarity.sw.b.a(getViewModelKeys(), new ViewModelComponentBuilder(appComponentImpl, activityRetainedComponentImpl));
    }

    @Override
    public void injectSugarStreamingPlayerActivity(SugarStreamingPlayerActivity activity) {
    }

    @Override
    public void injectSugarStreamingPersonalisedHomeActivity(SugarStreamingPersonalisedHomeActivity activity) {
    }

    @Override
    public void injectSugarStreamingCommentsActivity(SugarStreamingCommentsActivity activity) {
    }

    @Override
    public void injectLandingPageActivity(LandingPageActivity activity) {
    }

    @Override
    public void injectProductScreenActivity(ProductScreenActivity activity) {
    }

    @Override
    public void injectSugarStreamingLikeActivity(SugarStreamingLikeActivity activity) {
    }

    @Override
    public void injectHomeScreenActivity(HomeScreenActivity activity) {
    }

    @Override
    public void injectSugarStreamingSavedVideosActivity(SugarStreamingSavedVideosActivity activity) {
    }

    @Override
    public void injectSugarStreamingAllProductsActivity(SugarStreamingAllProductsActivity activity) {
    }

    @Override
    public void injectSugarStreamingCategoryActivity(SugarStreamingCategoryActivity activity) {
    }

    @Override
    public com.microsoft.clarity.rw.c l() {
      // Passes this activity component along so that FragmentComponentImpl.a() can delegate back
      // to it.
      return new FragmentComponentBuilder(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    /**
     * Six keys, each from its own key class's provide(), one for each of coupon code, product
     * screen, add comment, category, comments and like. These match the six entries of
     * ViewModelComponentImpl.a(), so adding a ViewModel means adding it in both places. The
     * trailing empty String array is passed to y.D with the keys.
     */
    public Set getViewModelKeys() {
      return y.D(CouponCodeNewViewModelKey.provide(), ProductScreenNewViewModelKey.provide(), AddCommentViewModelKey.provide(),
          CategoryViewModelKey.provide(), CommentsViewModelKey.provide(), LikeViewModelKey.provide(), new String[0]);
    }
  }

  /**
   * Works in the same order as ActivityComponentBuilder: a(fragment) stores what ww.b.b returns,
   * then j() passes it to ww.b.a with Fragment.class and builds.
   */
  private static final class FragmentComponentBuilder implements com.microsoft.clarity.rw.c {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private Fragment fragment;

    private FragmentComponentBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FragmentComponentBuilder a(Fragment fragment) {
      this.fragment = (Fragment) com.microsoft.clarity.ww.b.b(fragment);
      return this;
    }

    @Override
    public AppFragmentComponent j() {
      com.microsoft.clarity.ww.b.a(fragment, Fragment.class);
      return new FragmentComponentImpl(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragment);
    }
  }

  /**
   * Per-fragment level with no ViewModel bindings of its own.
   */
  private static final class FragmentComponentImpl extends AppFragmentComponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl = this;

    private FragmentComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, Fragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;


    }

    @Override
    public com.microsoft.clarity.sw.a.c a() {
      // Delegates to the owning activity component, so a fragment gets the same six keys and a
      // ViewModel builder tied to the same retained component as its activity.
      return activityComponentImpl.a();
    }

    @Override
    public void injectHomeFragment(HomeFragment_V2 fragment) {
    }

    @Override
    public void injectProductFragment(ProductFragment fragment) {
    }
  }

  /**
   * Both a(SavedStateHandle) and b(nw.c) must be called before j(); j() passes each stored value
   * to ww.b.a with its class, then builds.
   */
  private static final class ViewModelComponentBuilder implements com.microsoft.clarity.rw.d {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private SavedStateHandle owner;

    private com.microsoft.clarity.nw.c module;

    private ViewModelComponentBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ViewModelComponentBuilder a(SavedStateHandle owner) {
      this.owner = (SavedStateHandle) com.microsoft.clarity.ww.b.b(owner);
      return this;
    }

    @Override
    public ViewModelComponentBuilder b(com.microsoft.clarity.nw.c module) {
      this.module = (com.microsoft.clarity.nw.c) com.microsoft.clarity.ww.b.b(module);
      return this;
    }

    @Override
    public AppViewModelComponent j() {
      com.microsoft.clarity.ww.b.a(owner, SavedStateHandle.class);
      com.microsoft.clarity.ww.b.a(module, com.microsoft.clarity.nw.c.class);
      return new ViewModelComponentImpl(appComponentImpl, activityRetainedComponentImpl, owner, module);
    }
  }

  /**
   * One instance per built ViewModel component. The constructor makes six SwitchingProviders once,
   * and a() returns them keyed by ViewModel class name.
   */
  private static final class ViewModelComponentImpl extends AppViewModelComponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ViewModelComponentImpl viewModelComponentImpl = this;

    /**
     * Each of these six fields is a bare SwitchingProvider fixed to one id, 0 through 5 in
     * declaration order. None is wrapped, so every get builds a new ViewModel.
     */
    private com.microsoft.clarity.ww.c couponCodeProvider;

    private com.microsoft.clarity.ww.c productScreenProvider;

    private com.microsoft.clarity.ww.c addCommentProvider;

    private com.microsoft.clarity.ww.c categoryProvider;

    private com.microsoft.clarity.ww.c commentsProvider;

    private com.microsoft.clarity.ww.c likeProvider;

    private ViewModelComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, SavedStateHandle savedStateHandleParam,
        com.microsoft.clarity.nw.c viewModelLifecycleParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;


      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final com.microsoft.clarity.nw.c viewModelLifecycleParam) {
      // Each id must equal the case in SwitchingProvider.get for its ViewModel: 0 coupon code, 1
      // product screen, 2 add comment, 3 category, 4 comments, 5 like. A mismatched id puts the
      // wrong ViewModel under a key, and an id outside 0..5 fails only when get is first called.
      this.couponCodeProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 0);
      this.productScreenProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 1);
      this.addCommentProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 2);
      this.categoryProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 3);
      this.commentsProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 4);
      this.likeProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 5);
    }

    @Override
    public Map a() {
      // Keys are the ViewModels' fully qualified class names written as string literals, so moving
      // or renaming a ViewModel class means changing its string here as well. The 6 passed to w.b
      // equals the number of f calls that follow.
      return w.b(6).f("com.app.sugarcosmetics.promotion.CouponCodeNewViewModel", couponCodeProvider).f("com.app.sugarcosmetics.productscreen.repository.ProductScreenNewViewModel", productScreenProvider).f("com.app.sugarcosmetics.sugar_streaming.viewmodel.SugarStreamingAddCommentViewModel", addCommentProvider).f("com.app.sugarcosmetics.sugar_streaming.viewmodel.SugarStreamingCategoryViewModel", categoryProvider).f("com.app.sugarcosmetics.sugar_streaming.viewmodel.SugarStreamingCommentsViewModel", commentsProvider).f("com.app.sugarcosmetics.sugar_streaming.viewmodel.SugarStreamingLikeViewModel", likeProvider).a();
    }

    @Override
    public Map b() {
      return w.l();
    }

    /**
     * Every repository method makes a new repository on each call and casts the application
     * component's instanceProvider result to ApiService. Each ViewModel therefore gets its own
     * repository, while the ApiService comes from the application level.
     */
    private CouponRepository newCouponRepository() {
      return new CouponRepository((ApiService) appComponentImpl.instanceProvider.get());
    }

    private ProductRepository newProductRepository() {
      return new ProductRepository((ApiService) appComponentImpl.instanceProvider.get());
    }

    private AddCommentRepository newAddCommentRepository() {
      return new AddCommentRepository((ApiService) appComponentImpl.instanceProvider.get());
    }

    private CategoryRepository newCategoryRepository() {
      return new CategoryRepository((ApiService) appComponentImpl.instanceProvider.get());
    }

    private CommentsRepository newCommentsRepository() {
      return new CommentsRepository((ApiService) appComponentImpl.instanceProvider.get());
    }

    /**
     * A single class builds all six ViewModels by switching on id. The cast to T is unchecked and
     * is not verified at runtime.
     */
    private static final class SwitchingProvider<T> implements com.microsoft.clarity.ww.c {
      private final AppComponentImpl appComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final ViewModelComponentImpl viewModelComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ViewModelComponentImpl viewModelComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.app.sugarcosmetics.promotion.CouponCodeNewViewModel 
          return (T) new CouponCodeNewViewModel(viewModelComponentImpl.newCouponRepository());

          case 1: // com.app.sugarcosmetics.productscreen.repository.ProductScreenNewViewModel 
          return (T) new ProductScreenNewViewModel(viewModelComponentImpl.newProductRepository());

          case 2: // com.app.sugarcosmetics.sugar_streaming.viewmodel.SugarStreamingAddCommentViewModel 
          return (T) new SugarStreamingAddCommentViewModel(viewModelComponentImpl.newAddCommentRepository());

          case 3: // com.app.sugarcosmetics.sugar_streaming.viewmodel.SugarStreamingCategoryViewModel 
          return (T) new SugarStreamingCategoryViewModel(viewModelComponentImpl.newCategoryRepository());

          case 4: // com.app.sugarcosmetics.sugar_streaming.viewmodel.SugarStreamingCommentsViewModel 
          return (T) new SugarStreamingCommentsViewModel(viewModelComponentImpl.newCommentsRepository());

          case 5: // com.app.sugarcosmetics.sugar_streaming.viewmodel.SugarStreamingLikeViewModel 
          // Like uses newCommentsRepository, the same method as case 4, so it gets a
          // CommentsRepository of its own.
          return (T) new SugarStreamingLikeViewModel(viewModelComponentImpl.newCommentsRepository());

          // Ids above 5 or below 0 end up here and throw with the id as the message.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Call a(module) before j(). a() stores what ww.b.b returns, and j() builds the retained
   * component from the application component it was created with.
   */
  private static final class ActivityRetainedComponentBuilder implements com.microsoft.clarity.rw.b {
    private final AppComponentImpl appComponentImpl;

    private com.microsoft.clarity.tw.g module;

    private ActivityRetainedComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityRetainedComponentBuilder a(com.microsoft.clarity.tw.g module) {
      this.module = (com.microsoft.clarity.tw.g) com.microsoft.clarity.ww.b.b(module);
      return this;
    }

    @Override
    public AppActivityRetainedComponent j() {
      com.microsoft.clarity.ww.b.a(module, com.microsoft.clarity.tw.g.class);
      return new ActivityRetainedComponentImpl(appComponentImpl, module);
    }
  }
}
