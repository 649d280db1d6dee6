/*
 * Holds the SDK's global state and runs its init and release lifecycle. init moves the state to
 * INITIALIZING and stores a fresh future as initFuture. It then hands the previous releaseFuture,
 * an InitWaitCallback and the thread-pool executor to jp.c.c. release does the mirror step with
 * initFuture and a ReleaseTaskCallback. The lifecycle ends in onInitialized, onInitFailed,
 * onReleased or onReleaseFailed, and the two release endings reset the shared static fields.
 * loadFunctionalityParams fills those fields from stored preferences, and
 * getAvailableFunctionalities narrows them against license data. Handler classes are reached by
 * reflection on class names and gated by ModuleConfig flags.
 */
package com.renvivel.perfectlib;

import android.content.Context;
import android.net.http.HttpResponseCache;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;
import com.renvivel.perfectlib.exceptions.AuthorizationFailedException;
import com.renvivel.perfectlib.exceptions.HttpCacheNotInstalledException;
import com.renvivel.perfectlib.database.YMKDatabase;
import com.renvivel.perfectlib.internal.ModuleConfig;
import com.renvivel.thirdparty.com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.regex.Pattern;

/**
 * {@link PerfectLib} is the entrance of SDK. It initializes and releases the SDK and holds its global settings.
 *
 * @see #init(Context, Configuration, InitialCallback)
 * @see #release(ReleaseCallback)
 */
@Keep
@KeepPublicClassMembers
public final class PerfectLib
{
	/**
	 * Both params objects are filled by loadFunctionalityParams and partly cleared by
	 * getAvailableFunctionalities when a license check fails. Each release ending replaces them
	 * with fresh instances, so readers must fetch the field again rather than keep an old
	 * reference.
	 */
	static volatile com.microsoft.clarity.tp.a effectParams = new com.microsoft.clarity.tp.a();
	static volatile com.microsoft.clarity.tp.a photoMakeupParams = new com.microsoft.clarity.tp.a();
	static volatile HandFunctionalitySettings handFunctionalities = new HandFunctionalitySettings();

	/**
	 * All three sets start empty. availableFunctionalities and enabledAiFaceConditions are
	 * assigned in onInitialized, and storedFunctionalities is read from preferences in
	 * loadFunctionalityParams.
	 */
	static volatile Set availableFunctionalities = Collections.emptySet();
	static volatile Set enabledAiFaceConditions = Collections.emptySet();
	static volatile Set storedFunctionalities = Collections.emptySet();

	/**
	 * Replaced by the caller's configuration in onInitialized and set back to
	 * Configuration.DEFAULT by both release endings.
	 */
	static volatile Configuration configuration = Configuration.DEFAULT;
	static volatile boolean faceEffectsEnabled;
	static volatile boolean faceEffectsAllowed;
	static volatile boolean autoCropEnabled;
	/**
	 * Can be set at any time through setDownloadCacheStrategy, even before init, and neither
	 * release ending resets it.
	 */
	static volatile DownloadCacheStrategy downloadCacheStrategy = DownloadCacheStrategy.CACHE_FIRST;
	static volatile File cacheDirectory;
	static volatile com.microsoft.clarity.gt.a resourceCache = new com.microsoft.clarity.gt.a();
	/**
	 * Written only by init, release and the four lifecycle endings; see State for the transitions.
	 */
	static volatile State state = State.RELEASED;

	/**
	 * Whether the SDK is initialized.
	 *
	 * @return True if the state is {@link State#INITIALIZED}, otherwise false.
	 */
	static boolean isInitialized() {
		return state == State.INITIALIZED;
	}

	/**
	 * Used by runRelease as the first part of the release chain. The steps are joined with f in
	 * this order: FutureRunner over fs.c.b(), the steps from buildInitChain, TaskRunnable over the
	 * shared dispatcher, and RefreshRunnable.
	 */
	static com.microsoft.clarity.dt.a refreshAll() {
		final Runnable clearCacheAction = FutureRunner.create(com.microsoft.clarity.fs.c.b());
		final Runnable refreshRunnable = RefreshRunnable.create();
		final Runnable taskRunner = TaskRunnable.create(dispatcher);
		return com.microsoft.clarity.dt.a.t(clearCacheAction)
				.f(buildInitChain())
				.f(com.microsoft.clarity.dt.a.t(taskRunner))
				.f(com.microsoft.clarity.dt.a.t(refreshRunnable))
				.x(com.microsoft.clarity.au.a.b());
	}

	/**
	 * The product steps are appended only when ModuleConfig.supportsProductHandler is set, and
	 * each step is followed through v by its own error mapper. The DisposeRunner step for
	 * resourceCache is appended on both branches, so it always ends the chain.
	 */
	private static com.microsoft.clarity.dt.a buildInitChain() {
		com.microsoft.clarity.dt.a chain = com.microsoft.clarity.dt.a.k();
		if (ModuleConfig.supportsProductHandler) {
			final com.microsoft.clarity.ht.a initAction = PerfectLibInitAction.getInstance();
			chain = chain
					.f(com.microsoft.clarity.dt.a.s(initAction))
					.v(ExceptionMapFunction.getInstance())
					.f(com.microsoft.clarity.dt.a.s(PerfectLibInitTask.create()))
					.v(PerfectLibErrorMapper.getInstance());
			if (ModuleConfig.supportsTutorial) {
				chain = chain
						.f(com.microsoft.clarity.dt.a.s(PerfectLibReflectionRunnable.instance()))
						.v(PerfectLibErrorMapper2.getInstance());
			}
			// The new future is stored in preloadFuture. This lets a later init call cancel(false)
			// on it before starting, and the same future is passed into ReflectiveCallable.
			final com.microsoft.clarity.vs.d cleanUpFuture = com.microsoft.clarity.vs.d.E();
			preloadFuture = cleanUpFuture;
			final java.util.concurrent.Callable callable = ReflectiveCallable.create(cleanUpFuture);
			chain = chain.f(com.microsoft.clarity.dt.a.m(callable)).v(PerfectLibErrorMapper3.getInstance());
		}
		final Runnable runner = DisposeRunner.create(resourceCache);
		return chain
				.f(com.microsoft.clarity.dt.a.t(runner))
				.v(PerfectLibErrorMapper4.instance());
	}

	/**
	 * Guards the one-time logger setup in init. Neither release ending resets it, so the setup
	 * runs once while the class stays loaded.
	 */
	private static boolean loggerInitialized;
	/**
	 * Both futures start as values built by vs.b.h, so the first init and the first release each
	 * have a prior future to hand to jp.c.c. Each later init or release replaces its field with a
	 * fresh future.
	 */
	private static ListenableFuture initFuture = com.microsoft.clarity.vs.b.h(Collections.emptySet());
	private static ListenableFuture releaseFuture = com.microsoft.clarity.vs.b.h("PerfectLib");
	/**
	 * Single shared instance: initHandlers calls b() on it last, and refreshAll passes it to
	 * TaskRunnable.
	 */
	static final com.microsoft.clarity.eq.g dispatcher = com.microsoft.clarity.eq.g.a();
	private static ListenableFuture preloadFuture = com.microsoft.clarity.vs.b.h("PerfectLib");

	/**
	 * All members are static, so the class is never instantiated.
	 */
	private PerfectLib()
	{
	}

	/**
	 * Logs the failure under the name of the step it came from and returns dt.a.k() in place of
	 * the error. The other on...Error methods in this class follow the same shape with their own
	 * step names.
	 */
	static com.microsoft.clarity.dt.m onSkuClearError(final Throwable throwable)
	{
		com.microsoft.clarity.rp.q.f("PerfectLib", "SkuHandler::clearAllCompletable", throwable);
		return com.microsoft.clarity.dt.a.k();
	}

	/**
	 * Compares the stored quality name, which defaults to SD when unset, with the configured one.
	 * Example: a stored "SD" with another configured quality deletes the looks first and then
	 * stores the new name. If the reflective delete throws, the old name stays stored and the
	 * mismatch is found again next time. Enum.valueOf throws IllegalArgumentException if the
	 * stored string is not a constant name.
	 */
	static void updateFunStickerQuality(final Configuration configuration) throws ClassNotFoundException, IllegalAccessException,
			NoSuchMethodException, InvocationTargetException
	{
		if (Configuration.FunStickerQuality.valueOf(com.microsoft.clarity.hs.b.l()
				.getString("FUN_STICKER_QUALITY", Configuration.FunStickerQuality.SD.name())) != configuration.funStickerQuality) {
			com.microsoft.clarity.rp.q.c("PerfectLib", "fun sticker quality changed");
			Class.forName("com.renvivel.perfectlib.LookHandler").getDeclaredMethod("deleteLooksForFunStickerQualityChanged").invoke(null);
			com.microsoft.clarity.hs.b.l().h("FUN_STICKER_QUALITY", configuration.funStickerQuality.name());
		}
	}

	static com.microsoft.clarity.dt.m onTaskDisposeError(final Throwable throwable)
	{
		com.microsoft.clarity.rp.q.f("PerfectLib", "taskDisposables::dispose", throwable);
		return com.microsoft.clarity.dt.a.k();
	}

	/**
	 * Reflective calls here and in the other release helpers resolve the class and its no-argument
	 * static method by name. Any lookup or invocation failure propagates as one of the declared
	 * exceptions.
	 */
	static void releaseTutorialHandler() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
			InvocationTargetException
	{
		Class.forName("com.renvivel.perfectlib.TutorialHandler").getDeclaredMethod("release").invoke(null);
	}

	/**
	 * A configured configFile is read from assets or from the file system according to isAssets;
	 * otherwise xr.b.e() is called. The method throws IOException unless a_6.c() then returns
	 * true, so the summary log and the later calls run only after that check passes.
	 */
	static void loadConfiguration(final Configuration configuration) throws IOException, ClassNotFoundException,
			IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		final Path configurationPath = configuration.configFile;
		if (configurationPath != null) {
			com.microsoft.clarity.xr.b.f(configurationPath.isAssets, configurationPath.path);
		} else {
			com.microsoft.clarity.xr.b.e();
		}
		if (!com.microsoft.clarity.xr.b.a_6.c()) {
			throw new IOException("No valid configuration file.");
		}
		com.microsoft.clarity.xr.b.i();
		// The API key itself is never written to the log.
		com.microsoft.clarity.rp.q.c("PerfectLib",
				com.microsoft.clarity.os.c.d("SDK configurations").g("VERSION", getVersion())
				.g("COUNTLY_ID", com.microsoft.clarity.xr.b.a_6.a).g("COUNTLY_DOMAIN", com.microsoft.clarity.xr.b.a_6.b)
				.g("API_KEY", "***")
				.g("PARAMETER_PLATFORM", com.microsoft.clarity.xr.b.a_6.d)
				.g("PARAMETER_PRODUCT", com.microsoft.clarity.xr.b.a_6.e)
				.g("PARAMETER_VERSION", com.microsoft.clarity.xr.b.a_6.f)
				.g("PARAMETER_VERSION_TYPE", com.microsoft.clarity.xr.b.a_6.g)
				.g("DOMAINS", com.microsoft.clarity.xr.b.a_6.h).toString());
		com.microsoft.clarity.rp.q.c("PerfectLib", "localeCode=" + com.microsoft.clarity.js.d.c());
		com.microsoft.clarity.rp.q.c("PerfectLib", "countryCode=" + com.microsoft.clarity.js.d.b());
		com.microsoft.clarity.yr.d.b(com.microsoft.clarity.cp.a.d());
	}

	/**
	 * Sets developer mode on fs.c.b() before the request is built. The response is then passed to
	 * an InitResponseSaver that holds the shared preferences, and errors go through
	 * AuthorizationErrorHandler via v.
	 */
	static com.microsoft.clarity.dt.m requestInitResponse(final Configuration configuration)
	{
		com.microsoft.clarity.fs.c.b().l(configuration.developerMode);
		final com.microsoft.clarity.dt.h response = com.microsoft.clarity.qp.e.b(
				com.microsoft.clarity.jp.b.i(com.microsoft.clarity.fs.c.a().e()), com.microsoft.clarity.ep.a.ANY);
		final com.microsoft.clarity.hs.b preferences = com.microsoft.clarity.hs.b.l();
		return response.l(InitResponseSaver.create(preferences)).w().v(AuthorizationErrorHandler.getInstance());
	}

	static com.microsoft.clarity.dt.m onCacheCleanUpError(final Throwable throwable)
	{
		com.microsoft.clarity.rp.q.f("PerfectLib", "cleanUp", throwable);
		return com.microsoft.clarity.dt.a.k();
	}

	static void releaseLookHandler() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		Class.forName("com.renvivel.perfectlib.LookHandler").getDeclaredMethod("release").invoke(null);
	}

	static com.microsoft.clarity.dt.m onTutorialReleaseError(final Throwable throwable)
	{
		com.microsoft.clarity.rp.q.f("PerfectLib", "TutorialHandler::release", throwable);
		return com.microsoft.clarity.dt.a.k();
	}

	static void releaseSkuHandler() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		Class.forName("com.renvivel.perfectlib.SkuHandler").getDeclaredMethod("release").invoke(null);
	}

	static com.microsoft.clarity.dt.m onLookReleaseError(final Throwable throwable)
	{
		com.microsoft.clarity.rp.q.f("PerfectLib", "lookHandler::release", throwable);
		return com.microsoft.clarity.dt.a.k();
	}

	static void stopEventTracking()
	{
		com.microsoft.clarity.yr.d.a();
	}

	static com.microsoft.clarity.dt.m onSkuReleaseError(final Throwable throwable)
	{
		com.microsoft.clarity.rp.q.f("PerfectLib", "skuHandler::release", throwable);
		return com.microsoft.clarity.dt.a.k();
	}

	/**
	 * Every flag reads from the same preferences with a default of true, except autoCropEnabled,
	 * which defaults to false. needToLogEvents becomes false only when a stored init response
	 * exists and its collectData is null or lacks "consoleReport". With no stored response it
	 * stays true, and eu.d.k keeps its earlier value.
	 */
	static void loadFunctionalityParams()
	{
		effectParams.c_3 = com.microsoft.clarity.hs.b.l().s();
		effectParams.d = com.microsoft.clarity.hs.b.l().t();
		effectParams.n = com.microsoft.clarity.hs.b.l().u();
		final com.microsoft.clarity.tp.a params = effectParams;
		final com.microsoft.clarity.rp.c0 preferences = com.microsoft.clarity.hs.b.l();
		boolean needToLogEvents = true;
		params.e = preferences.getBoolean("8c533e4d-8dee-472b-88ae-23958087a236", true);
		effectParams.f = com.microsoft.clarity.hs.b.l().getBoolean("5392ce5e-fb36-4c65-864a-45e27399802f", true);
		effectParams.h = com.microsoft.clarity.hs.b.l().getBoolean("770cb509-08c2-4004-ad1c-fe00050c5155", true);
		effectParams.i = com.microsoft.clarity.hs.b.l().getBoolean("a5d92b49-599e-4647-94bb-0cb5c4b39b54", true);
		effectParams.j = com.microsoft.clarity.hs.b.l().getBoolean("db6c20d6-9772-440a-83b5-7c7cd45c22d6", true);
		effectParams.k = com.microsoft.clarity.hs.b.l().getBoolean("b354a7ba-9828-44bb-b6b8-e529b1b1a2da", true);
		effectParams.l = com.microsoft.clarity.hs.b.l().getBoolean("05982a41-e607-43af-a1da-9c9ac30681f8", true);
		effectParams.m = com.microsoft.clarity.hs.b.l().getBoolean("163a3804-45c7-49fa-8fb4-e12c2fe1f99f", true);
		photoMakeupParams.c_3 = com.microsoft.clarity.hs.b.l().s();
		photoMakeupParams.d = com.microsoft.clarity.hs.b.l().t();
		photoMakeupParams.n = com.microsoft.clarity.hs.b.l().u();
		photoMakeupParams.e = com.microsoft.clarity.hs.b.l().getBoolean("a04adc79-a0ab-4726-bee8-4dc857a8672e", true);
		photoMakeupParams.f = com.microsoft.clarity.hs.b.l().getBoolean("089d2498-8bf1-411d-bc73-66cd9262897d", true);
		photoMakeupParams.i = com.microsoft.clarity.hs.b.l().getBoolean("8db48cd5-5537-44a2-9280-347994063ac1", true);
		photoMakeupParams.j = com.microsoft.clarity.hs.b.l().getBoolean("0e409f66-17cd-4bcd-99f9-f0faaf885790", true);
		photoMakeupParams.k = com.microsoft.clarity.hs.b.l().getBoolean("f3162186-d3c4-465b-af95-4da31cb1851a", true);
		photoMakeupParams.l = com.microsoft.clarity.hs.b.l().getBoolean("5d60e3a7-a146-4cef-bab8-6a00860c29de", true);
		photoMakeupParams.m = com.microsoft.clarity.hs.b.l().getBoolean("93b923b7-81da-4336-a0fb-3d5a1b7a00ba", true);
		com.microsoft.clarity.rp.q.c("PerfectLib", "effectParams=" + effectParams);
		com.microsoft.clarity.rp.q.c("PerfectLib", "photoMakeupParams=" + photoMakeupParams);
		handFunctionalities = new HandFunctionalitySettings(com.microsoft.clarity.hs.b.l());
		com.microsoft.clarity.rp.q.c("PerfectLib", "handFunctionalities=" + handFunctionalities);
		faceEffectsEnabled = com.microsoft.clarity.hs.b.l().getBoolean("fabe521a-8db3-4acc-86e2-54fca06645c0", true);
		final com.microsoft.clarity.rp.c0 settings = com.microsoft.clarity.hs.b.l();
		// Requires both stored flags, and the first is the same key as faceEffectsEnabled.
		// Example: first flag true and second false gives enabled true but allowed false.
		faceEffectsAllowed = settings.getBoolean("fabe521a-8db3-4acc-86e2-54fca06645c0", true)
				&& settings.getBoolean("c5f8d538-52b0-4ed4-ad25-e2830c2870a4", true);
		autoCropEnabled = com.microsoft.clarity.hs.b.l().getBoolean("bfaf5b94-5ed9-4bde-a3f3-59f5f2885dec", false);
		storedFunctionalities = com.microsoft.clarity.hs.b.l()
				.getStringSet("a80035bc-615b-4422-925d-e48d7e79262c", Collections.emptySet());
		// The stored response also sets the event queue size, which is logged and copied into
		// eu.d.k.
		final com.microsoft.clarity.es.b.a initResponse = com.microsoft.clarity.hs.b.l().p();
		if (initResponse != null) {
			final List<String> collectData = initResponse.collectData;
			if (collectData == null || !collectData.contains("consoleReport")) {
				needToLogEvents = false;
			}
			com.microsoft.clarity.rp.q.c("PerfectLib", "countlyEventQueueSize=" + initResponse.countlyEventQueueSize);
			com.microsoft.clarity.eu.d.k = initResponse.countlyEventQueueSize;
		}
		com.microsoft.clarity.yr.d.c = needToLogEvents;
		com.microsoft.clarity.rp.q.c("PerfectLib", "needToLogEvents=" + needToLogEvents);
	}

	static com.microsoft.clarity.dt.m onEventTrackingStopError(final Throwable throwable)
	{
		com.microsoft.clarity.rp.q.f("PerfectLib", "CLFlurryAgentHelper::onStop", throwable);
		return com.microsoft.clarity.dt.a.k();
	}

	/**
	 * When the debug config asks for logcat or file logging, level 2 is applied here. setDebugMode
	 * later skips those same outputs while the matching flag is on, so the debug config wins over
	 * caller settings.
	 */
	static void initDebugConfig() throws FileNotFoundException
	{
		com.microsoft.clarity.eq.d.a();
		final com.microsoft.clarity.eq.d debugConfig = com.microsoft.clarity.eq.d.a_6;
		if (debugConfig.logcat) {
			com.microsoft.clarity.mp.j.d(true);
			com.microsoft.clarity.mp.j.b(2);
		}
		if (debugConfig.file) {
			com.microsoft.clarity.mp.j.a();
			com.microsoft.clarity.mp.j.c(com.microsoft.clarity.cp.a.d().getExternalFilesDir(null));
			com.microsoft.clarity.mp.j.f(2);
		}
		com.microsoft.clarity.eq.e.a();
	}

	/**
	 * Builds a step from PerfectLibRunnable2, then joins dt.h.n built from the same throwable
	 * through h. runRelease uses the same PerfectLibRunnable2 step.
	 */
	static com.microsoft.clarity.dt.j resumeInitError(final Throwable throwable)
	{
		return com.microsoft.clarity.dt.a.t(PerfectLibRunnable2.create()).h(com.microsoft.clarity.dt.h.n(throwable));
	}

	static com.microsoft.clarity.dt.m onPreloadError(final Throwable throwable)
	{
		com.microsoft.clarity.rp.q.f("PerfectLib", "preload failed.", throwable);
		return com.microsoft.clarity.dt.a.k();
	}

	static com.microsoft.clarity.dt.m onDebugConfigInitError(final Throwable throwable)
	{
		com.microsoft.clarity.rp.q.f("PerfectLib", "DebugConfig::init.", throwable);
		return com.microsoft.clarity.dt.a.k();
	}

	/**
	 * Three outcomes. An AuthorizationFailedException stores its status code and is returned
	 * through dt.a.d. Any other error is accepted with dt.a.k() only when the stored code is 200.
	 * Otherwise the error is wrapped. Example: a timeout with no stored code reads the default 0,
	 * so it reaches the third branch.
	 */
	static com.microsoft.clarity.dt.m onAuthorizationError(final Throwable throwable)
	{
		if (throwable instanceof AuthorizationFailedException) {
			final int statusCode = ((AuthorizationFailedException) throwable).getStatusCode();
			// Storing the failing code, for example 401, means a later network error finds 401
			// instead of 200 and is no longer accepted.
			com.microsoft.clarity.hs.b.l().g("45619df4-1ce2-41cf-bc62-64d8c0fc00dc", statusCode);
			com.microsoft.clarity.rp.q.e("PerfectLib", "[Authorization] server return error");
			return com.microsoft.clarity.dt.a.d(throwable);
		}
		// A previous successful authorization lets the SDK go on with the stored response.
		if (com.microsoft.clarity.hs.b.l().getInt("45619df4-1ce2-41cf-bc62-64d8c0fc00dc", 0) == 200) {
			com.microsoft.clarity.rp.q.d("PerfectLib",
					"[Authorization] get the latest init response failed, use the previous one", throwable);
			return com.microsoft.clarity.dt.a.k();
		}
		// The value built by eq.c.b from the original error is thrown and caught at once, so
		// whatever is thrown becomes the error passed to dt.a.d.
		try {
			throw com.microsoft.clarity.eq.c.b(throwable);
		} catch (Throwable networkError) {
			com.microsoft.clarity.rp.q.e("PerfectLib", "[Authorization] network error");
			return com.microsoft.clarity.dt.a.d(networkError);
		}
	}

	/**
	 * Without the tutorial module the reflective lookup is skipped. Otherwise the static result is
	 * cast to dt.a, which throws ClassCastException if it is some other type.
	 */
	static com.microsoft.clarity.dt.m clearTutorials() throws ClassNotFoundException, IllegalAccessException,
			NoSuchMethodException, InvocationTargetException
	{
		com.microsoft.clarity.rp.q.c("PerfectLib", "clear nail look finish");
		if (!ModuleConfig.supportsTutorial) {
			return com.microsoft.clarity.dt.a.k();
		}
		return (com.microsoft.clarity.dt.a) Class.forName("com.renvivel.perfectlib.TutorialHandler")
				.getDeclaredMethod("clearAllCompletable").invoke(null);
	}

	/**
	 * Passes preferences.q(), the same value getMaxCacheSize returns, and the given future to
	 * CacheCleaner.cleanUp. The reflective lookup needs exactly the (int, Future) signature.
	 */
	static com.microsoft.clarity.dt.m cleanUpCache(final com.microsoft.clarity.vs.d future) throws ClassNotFoundException, IllegalAccessException,
			NoSuchMethodException, InvocationTargetException
	{
		return (com.microsoft.clarity.dt.a) Class.forName("com.renvivel.perfectlib.CacheCleaner").getDeclaredMethod("cleanUp", int.class, Future.class)
				.invoke(null, com.microsoft.clarity.hs.b.l().q(), future);
	}

	/**
	 * Runs only with the product-handler module. HttpResponseCache.getInstalled() returns null
	 * when the app has installed no response cache, and that case fails init with
	 * HttpCacheNotInstalledException before any database work.
	 */
	static com.microsoft.clarity.dt.m setUpContent(final Configuration configuration, final InitFailureTracker failureTracker)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		if (ModuleConfig.supportsProductHandler) {
			if (HttpResponseCache.getInstalled() == null) {
				com.microsoft.clarity.rp.q.e("PerfectLib",
						"HttpResponseCache doesn't be installed. Please refer to the doc of android.net.http.HttpResponseCache.");
				throw new HttpCacheNotInstalledException("HttpResponseCache doesn't be installed, please check starting guide.");
			}
			// A database setup failure is logged and then rethrown unchanged, so it still fails
			// this step.
			try {
				Class.forName("com.renvivel.perfectlib.database.YMKDatabase").getDeclaredMethod("initDbAndCleanUp").invoke(null);
			} catch (Throwable throwable) {
				com.microsoft.clarity.rp.q.f("PerfectLib", "[initDbAndCleanUp] failed.", throwable);
				throw throwable;
			}
			// The content update gets the configured image source. ConfigurationRunnable and then
			// PerfectLibCallable, which records into failureTracker, are joined after it in that
			// order.
			final Object[] arguments = {configuration.imageSource};
			final com.microsoft.clarity.dt.a updateContent = (com.microsoft.clarity.dt.a) Class.forName("com.renvivel.perfectlib.CacheStrategyContentUpdater")
					.getDeclaredMethod("updateCacheFirstThenUpdateContent", Configuration.ImageSource.class)
					.invoke(null, arguments);
			return updateContent.f(com.microsoft.clarity.dt.a.s(ConfigurationRunnable.create(configuration)))
					.f(com.microsoft.clarity.dt.a.m(PerfectLibCallable.create(configuration, failureTracker)));
		}
		return com.microsoft.clarity.dt.a.k();
	}

	static com.microsoft.clarity.dt.m onTutorialClearError(final Throwable throwable)
	{
		com.microsoft.clarity.rp.q.f("PerfectLib", "TutorialHandler::clearAllCompletable", throwable);
		return com.microsoft.clarity.dt.a.k();
	}

	/**
	 * Mutates the shared params as a side effect, so it must run after loadFunctionalityParams has
	 * filled them. With license data, each module is added only if its ModuleConfig flag, its
	 * param flag where checked, and addIfLicensed all allow it. Without license data, only module
	 * flags and stored params decide, and no dates are checked.
	 */
	static Set getAvailableFunctionalities(final Configuration configuration)
	{
		final com.microsoft.clarity.es.b.b_2 licenses = com.microsoft.clarity.hs.b.l().o();
		if (licenses != null) {
			final boolean developerMode = configuration.developerMode;
			final Set<Functionality> set = EnumSet.noneOf(Functionality.class);
			// Shade finder is checked before makeup because the makeup fallback below looks for
			// SHADE_FINDER in the set.
			if (ModuleConfig.supportsShadeFinder) {
				addIfLicensed(licenses.shadeFinder, set, Functionality.SHADE_FINDER, developerMode);
			}
			if (ModuleConfig.supportsSkinCare) {
				addIfLicensed(licenses.skincare, set, Functionality.SKIN_CARE, developerMode);
			}
			if (ModuleConfig.supportsMakeup) {
				if (effectParams.e || photoMakeupParams.e) {
					addIfLicensed(licenses.makeup, set, Functionality.MAKEUP, developerMode);
				}
				// Example: a valid shade-finder license with an expired makeup license. MAKEUP is
				// missing here, so both params lose c_3, d, n and e, and then addShadeFinderMakeup
				// puts MAKEUP back with g set.
				if (!set.contains(Functionality.MAKEUP)) {
					effectParams.c_3 = false;
					effectParams.d = false;
					effectParams.n = false;
					effectParams.e = false;
					photoMakeupParams.c_3 = false;
					photoMakeupParams.d = false;
					photoMakeupParams.n = false;
					photoMakeupParams.e = false;
					if (set.contains(Functionality.SHADE_FINDER)) {
						addShadeFinderMakeup(set);
					}
				}
				if (effectParams.f || photoMakeupParams.f) {
					addIfLicensed(licenses.hairColor, set, Functionality.HAIR_COLOR, developerMode);
				}
				if (!set.contains(Functionality.HAIR_COLOR)) {
					effectParams.f = false;
					photoMakeupParams.f = false;
				}
				// From here on, each license is checked only when the effect flag is set.
				// FUN_STICKER clears only effectParams.h, while the later features clear the flag
				// in both params.
				if (effectParams.h) {
					addIfLicensed(licenses.funSticker, set, Functionality.FUN_STICKER, developerMode);
				}
				if (!set.contains(Functionality.FUN_STICKER)) {
					effectParams.h = false;
				}
				if (effectParams.i) {
					addIfLicensed(licenses.reshape, set, Functionality.RESHAPE, developerMode);
				}
				if (!set.contains(Functionality.RESHAPE)) {
					effectParams.i = false;
					photoMakeupParams.i = false;
				}
				if (effectParams.j) {
					addIfLicensed(licenses.eyewear, set, Functionality.EYEWEAR, developerMode);
				}
				if (!set.contains(Functionality.EYEWEAR)) {
					effectParams.j = false;
					photoMakeupParams.j = false;
				}
				if (effectParams.k) {
					addIfLicensed(licenses.eyewear3D, set, Functionality.EYEWEAR_3D, developerMode);
				}
				if (!set.contains(Functionality.EYEWEAR_3D)) {
					effectParams.k = false;
					photoMakeupParams.k = false;
				}
				if (effectParams.l) {
					addIfLicensed(licenses.earring, set, Functionality.EARRINGS, developerMode);
				}
				if (!set.contains(Functionality.EARRINGS)) {
					effectParams.l = false;
					photoMakeupParams.l = false;
				}
				if (effectParams.m) {
					addIfLicensed(licenses.background, set, Functionality.BACKGROUND, developerMode);
				}
				if (!set.contains(Functionality.BACKGROUND)) {
					effectParams.m = false;
					photoMakeupParams.m = false;
				}
			}
			if (ModuleConfig.supportsFaceAttribute) {
				addIfLicensed(licenses.aiFaceAnalyzer, set, Functionality.FACE_ATTRIBUTE, developerMode);
			}
			if (ModuleConfig.supportsHand) {
				addIfLicensed(licenses.nail, set, Functionality.NAIL, developerMode);
				addIfLicensed(licenses.ring, set, Functionality.RING, developerMode);
				addIfLicensed(licenses.watch, set, Functionality.WATCH, developerMode);
				addIfLicensed(licenses.bracelet, set, Functionality.BRACELET, developerMode);
			}
			if (ModuleConfig.supportsHairStylist) {
				addIfLicensed(licenses.hairStyle, set, Functionality.HAIR_STYLIST, developerMode);
			}
			if (ModuleConfig.supportsTutorial) {
				addIfLicensed(licenses.tutorial, set, Functionality.TUTORIAL, developerMode);
			}
			com.microsoft.clarity.rp.q.c("PerfectLib", "[getAvailableFunctionalities] effectParams=" + effectParams);
			com.microsoft.clarity.rp.q.c("PerfectLib", "[getAvailableFunctionalities] photoMakeupParams=" + photoMakeupParams);
			// The EnumSet is passed through qs.g.r before it is returned.
			return com.microsoft.clarity.qs.g.r(set);
		}
		// Without license data, the functionalities are taken from the build modules and the stored params.
		final Set<Functionality> set = EnumSet.noneOf(Functionality.class);
		if (ModuleConfig.supportsShadeFinder) {
			set.add(Functionality.SHADE_FINDER);
		}
		if (ModuleConfig.supportsSkinCare) {
			set.add(Functionality.SKIN_CARE);
		}
		if (ModuleConfig.supportsMakeup) {
			if (!effectParams.e && !photoMakeupParams.e) {
				if (set.contains(Functionality.SHADE_FINDER)) {
					addShadeFinderMakeup(set);
				}
			} else {
				set.add(Functionality.MAKEUP);
			}
			if (effectParams.f || photoMakeupParams.f) {
				set.add(Functionality.HAIR_COLOR);
			}
		}
		return com.microsoft.clarity.qs.g.r(set);
	}

	/**
	 * Dates are compared directly with System.currentTimeMillis(), so they must be epoch
	 * milliseconds. Both boundaries count as valid: an endDate equal to now is not expired, and a
	 * startDate equal to now has started. The expiry check comes first. Example: a license whose
	 * start lies in the future and whose end lies in the past is dropped as expired, even when
	 * isDataValidationDisabled is true.
	 */
	static void addIfLicensed(final com.microsoft.clarity.es.b.b_2.a license, final Collection<Functionality> functionalities, final Functionality functionality, final boolean isDataValidationDisabled)
	{
		if (license == null) {
			com.microsoft.clarity.rp.q.o("PerfectLib", functionality + " has no license.");
			return;
		}

		final long currentTimestamp = System.currentTimeMillis();
		if (license.endDate < currentTimestamp) {
			com.microsoft.clarity.rp.q.o("PerfectLib", functionality + " license has expired.");
			return;
		}

		if (license.startDate > currentTimestamp) {
			// Callers pass configuration.developerMode, so only a not-yet-started license is let
			// through in developer mode.
			if (isDataValidationDisabled) {
				com.microsoft.clarity.rp.q.c("PerfectLib", functionality + " license hasn't started yet but developer mode enabled.");
				functionalities.add(functionality);
			} else {
				com.microsoft.clarity.rp.q.o("PerfectLib", functionality + " license hasn't started yet.");
			}
			return;
		}

		com.microsoft.clarity.rp.q.c("PerfectLib", functionality + " license is valid.");
		functionalities.add(functionality);
	}

	/**
	 * The init chain runs InternalInitTask on x(au.a.b()) and then appends the remaining steps in
	 * sequence. Each configuration-bound helper receives the same configuration. The final C call
	 * gets ConfigurationSetConsumer and PerfectErrorConsumer, both holding the same future that
	 * init stored as initFuture.
	 */
	static void runInitialization(final com.microsoft.clarity.vs.d future, final Configuration configuration, final InitFailureTracker failureTracker)
	{
		com.microsoft.clarity.dt.a.s(InternalInitTask.getInstance()).x(com.microsoft.clarity.au.a.b())
				.f(com.microsoft.clarity.dt.a.s(PerfectLibInitRunnable.getInstance()).v(PerfectLibErrorFunction.create()))
				.o(PerfectLibConfigureAction.create(configuration))
				.f(com.microsoft.clarity.dt.a.m(ConfigurationCallable2.create(configuration)))
				.o(PerfectLibRunnable.instance())
				.f(com.microsoft.clarity.dt.a.m(PerfectLibCallable2.create(configuration, failureTracker)))
				.o(ConfigurationRunner.create(configuration))
				.f(com.microsoft.clarity.dt.a.m(ConfigurationCallable.create(configuration)))
				.h(com.microsoft.clarity.dt.h.t(PerfectLibConfigCallable.create(configuration)))
				.l(InitErrorResumeFunction.getInstance())
				.A(ThrowableMapper4.instance())
				.z(com.microsoft.clarity.ft.a.a())
				.C(ConfigurationSetConsumer.of(configuration, future), PerfectErrorConsumer.create(future));
	}

	/**
	 * Like getLocaleCode and getMaxCacheSize, this throws IllegalStateException unless the state
	 * is INITIALIZED, including while INITIALIZING.
	 */
	public static String getCountryCode()
	{
		checkInitialized();
		return com.microsoft.clarity.js.d.b();
	}

	/**
	 * Needs no initialized state, unlike the locale, country and cache-size getters.
	 */
	public static DownloadCacheStrategy getDownloadCacheStrategy()
	{
		return downloadCacheStrategy;
	}

	public static String getLocaleCode()
	{
		checkInitialized();
		return com.microsoft.clarity.js.d.c();
	}

	public static int getMaxCacheSize()
	{
		checkInitialized();
		return com.microsoft.clarity.hs.b.l().q();
	}

	/**
	 * A fixed string that needs no initialized state; loadConfiguration logs it as VERSION.
	 */
	public static String getVersion()
	{
		return "5.7.0.85301703";
	}

	public static State getState()
	{
		return state;
	}

	/**
	 * The state becomes RELEASED even on failure, so a later init enters its starting branch. The
	 * resets here match onReleased field for field, and only the log level and the final future
	 * call differ.
	 */
	static void onReleaseFailed(final com.microsoft.clarity.vs.d future, final Throwable throwable)
	{
		state = State.RELEASED;
		effectParams = new com.microsoft.clarity.tp.a();
		photoMakeupParams = new com.microsoft.clarity.tp.a();
		handFunctionalities = new HandFunctionalitySettings();
		faceEffectsEnabled = false;
		faceEffectsAllowed = false;
		autoCropEnabled = false;
		storedFunctionalities = Collections.emptySet();
		configuration = Configuration.DEFAULT;
		com.microsoft.clarity.yr.d.e_3 = null;
		com.microsoft.clarity.ed.v.N = false;
		com.microsoft.clarity.up.a.a = false;
		availableFunctionalities = Collections.emptySet();
		cacheDirectory = null;
		com.microsoft.clarity.rp.q.f("PerfectLib", "SDK release failed.", throwable);
		com.microsoft.clarity.mp.j.e();
		future.C(throwable);
	}

	/**
	 * The state is set before the future is given the functionality set, so code running on
	 * completion already sees INITIALIZED. The event is built anew on each init. Both developer
	 * flags copy configuration.developerMode, and resourceCache gets a fresh instance.
	 */
	static void onInitialized(final Configuration configuration, final com.microsoft.clarity.vs.d future, final Set functionalities)
	{
		state = State.INITIALIZED;
		effectParams.a = "";
		PerfectLib.configuration = configuration;
		com.microsoft.clarity.yr.d.e_3 = configuration.userId;
		final com.microsoft.clarity.rp.c0 preferences = com.microsoft.clarity.hs.b.l();
		// The activation event is sent once per event version.
		if (preferences.getInt("ACTIVATION_EVENT_SENT_VERSION", 0) != 11900) {
			com.microsoft.clarity.yr.j.g().a();
			preferences.g("ACTIVATION_EVENT_SENT_VERSION", 11900);
		}
		new com.microsoft.clarity.yr.j().e();
		com.microsoft.clarity.ed.v.N = configuration.developerMode;
		com.microsoft.clarity.up.a.a = configuration.developerMode;
		resourceCache = new com.microsoft.clarity.gt.a();
		availableFunctionalities = functionalities;
		enabledAiFaceConditions = com.microsoft.clarity.hs.b.l()
				.getStringSet("f0a4e420-6682-45ec-abf2-79604f725e66", Collections.emptySet());
		com.microsoft.clarity.rp.q.c("PerfectLib",
				"SDK initialized. availableFunctionalities=" + functionalities + ", enabledAiFaceConditions=" + enabledAiFaceConditions);
		future.B(functionalities);
	}

	/**
	 * Initialize SDK by using callback. <br>
	 * If the initialization is succeeded, the callback {@link InitialCallback#onInitialized(Set, Map)} would be invoked with available functions.
	 * If the initialization is failed, the callback {@link InitialCallback#onFailure(Throwable, Map)} would be invoked.
	 *
	 * @param applicationContext  can't be null
	 * @param configuration       can't be null
	 * @param initializeCallback  The callback to notify async api has result, can't be null.
	 */
	public static void init(final Context applicationContext, final Configuration configuration, final InitialCallback initializeCallback) {
		// The tracker is built before the other checks, so a null callback throws
		// NullPointerException before the context or configuration is checked.
		final InitFailureTracker failureTracker = new InitFailureTracker(initializeCallback);
		com.microsoft.clarity.ep.e.a();
		Objects.requireNonNull(applicationContext, "applicationContext can't be null");
		Objects.requireNonNull(configuration, "configuration can't be null");
		com.microsoft.clarity.rp.q.c("PerfectLib", "SDK start init. configuration=" + configuration);

		// An INITIALIZED or INITIALIZING state starts nothing new: the caller's callback is only
		// bound to the current initFuture below. RELEASED and RELEASING both reach the starting
		// branch, and in the RELEASING case the pending releaseFuture is what gets handed on.
		if (state == State.INITIALIZED) {
			com.microsoft.clarity.rp.q.c("PerfectLib", "SDK already initialized.");
		} else if (state == State.INITIALIZING) {
			com.microsoft.clarity.rp.q.c("PerfectLib", "SDK is initializing.");
		} else {
			com.microsoft.clarity.rp.q.c("PerfectLib", "SDK start initializing.");
			state = State.INITIALIZING;
			if (!loggerInitialized) {
				// The application context, not the passed context, is handed to the logger setup.
				final Context internal = applicationContext.getApplicationContext();
				new com.microsoft.clarity.xr.a(internal).e();
				com.microsoft.clarity.rp.q.c("PerfectLib", "isDebug=" + com.microsoft.clarity.cp.a.b());
				com.microsoft.clarity.zt.a.c(new com.microsoft.clarity.qp.h());
				loggerInitialized = true;
			}

			// cancel(false) does not interrupt a preload already running; it only marks the
			// earlier future as cancelled.
			preloadFuture.cancel(false);
			final com.microsoft.clarity.vs.d future = com.microsoft.clarity.vs.d.E();
			// initFuture must be replaced before notifyInitCallback reads the field, so this
			// caller is bound to the new run.
			initFuture = future;
			com.microsoft.clarity.jp.c.c(releaseFuture, new InitWaitCallback(future, configuration, failureTracker), AsyncTask.THREAD_POOL_EXECUTOR);
		}

		notifyInitCallback(failureTracker);
	}

	private static void notifyInitCallback(final InitFailureTracker failureTracker)
	{
		// Reads initFuture at call time, so a caller during INITIALIZING shares the same future as
		// the caller that started the run.
		com.microsoft.clarity.jp.c.b(initFuture, new InitialCallbackWrapper(failureTracker));
	}

	/**
	 * Called only when SHADE_FINDER is in the set and makeup is otherwise off. It adds MAKEUP and
	 * sets g on both params.
	 */
	static void addShadeFinderMakeup(final Collection<Functionality> functionalities)
	{
		com.microsoft.clarity.rp.q.c("PerfectLib", "Add makeup functionality for shade finder. Only foundation can be used.");
		functionalities.add(Functionality.MAKEUP);
		final com.microsoft.clarity.tp.a shadeFinderParams = effectParams;
		shadeFinderParams.g = true;
		final com.microsoft.clarity.tp.a photoParams = photoMakeupParams;
		photoParams.g = true;
	}

	static void logPreviewModeEnd(final boolean isEnable)
	{
		com.microsoft.clarity.rp.q.c("PerfectLib", "setPreviewMode end. isEnable=" + isEnable);
	}

	/**
	 * INITIALIZING counts as not initialized, so public setters called before the init callback
	 * fires throw.
	 */
	static void checkInitialized()
	{
		if (!isInitialized()) {
			throw new IllegalStateException("Use SDK without initialized.");
		}
	}

	/**
	 * Gated by the product-handler flag; the hand module flag is not checked.
	 */
	static com.microsoft.clarity.dt.m clearNailLooks() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
			InvocationTargetException
	{
		com.microsoft.clarity.rp.q.c("PerfectLib", "clear makeup look finish");
		if (!ModuleConfig.supportsProductHandler) {
			return com.microsoft.clarity.dt.a.k();
		}
		return (com.microsoft.clarity.dt.a) Class.forName("com.renvivel.perfectlib.NailLookHandler").getDeclaredMethod("clearAllCompletable").invoke(null);
	}

	/**
	 * Compares the stored flag from r() with configuration.previewMode, and an unchanged value
	 * leaves the stored data alone. On a change, each clear step has its own error handler via v,
	 * and PerfectLibFlagRunnable with the new value follows all of them, before the end action
	 * runs through r.
	 */
	static com.microsoft.clarity.dt.m setPreviewMode(final Configuration configuration)
	{
		final boolean isEnable = configuration.previewMode;
		com.microsoft.clarity.rp.q.c("PerfectLib", "setPreviewMode start. isEnable=" + isEnable);
		if (com.microsoft.clarity.hs.b.l().r() == isEnable) {
			com.microsoft.clarity.rp.q.c("PerfectLib", "setPreviewMode (unchanged) end. isEnable=" + isEnable);
			return com.microsoft.clarity.dt.a.k();
		}
		// Switching the preview mode clears the stored skus, looks, nail looks and tutorials first.
		return com.microsoft.clarity.dt.a.m(LibraryInitCallable.getInstance()).v(SkuClearErrorHandler.getInstance())
				.f(com.microsoft.clarity.dt.a.m(PerfectLibCallable3.getInstance())).v(LookClearErrorHandler.getInstance())
				.f(com.microsoft.clarity.dt.a.m(NailLookClearCallable.getInstance())).v(NailLookClearErrorHandler.getInstance())
				.f(com.microsoft.clarity.dt.a.m(PerfectLibLoaderCallable.getInstance())).v(TutorialClearErrorHandler.getInstance())
				.f(com.microsoft.clarity.dt.a.s(PerfectLibFlagRunnable.create(isEnable)))
				.r(PreviewModeEndAction.create(isEnable));
	}

	/**
	 * TextUtils.isEmpty treats both null and "" as empty, so a missing preloadPath or empty path
	 * skips preloading. Otherwise ContentPreloader is built reflectively with a constructor that
	 * must match these four parameter types exactly, and preload() is called on that instance.
	 */
	static com.microsoft.clarity.dt.m preloadContent(final Configuration configuration, final InitFailureTracker failureTracker)
			throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
	{
		final Path preloadPath = configuration.preloadPath;
		if (preloadPath != null && !TextUtils.isEmpty(preloadPath.path)) {
			final Constructor declaredConstructor = Class.forName("com.renvivel.perfectlib.ContentPreloader")
					.getDeclaredConstructor(Path.class, InitFailureTracker.class, Configuration.ImageSource.class,
					Configuration.FunStickerQuality.class);
			final com.microsoft.clarity.dt.a preload = (com.microsoft.clarity.dt.a) Class.forName("com.renvivel.perfectlib.ContentPreloader")
					.getDeclaredMethod("preload")
					.invoke(declaredConstructor.newInstance(preloadPath, failureTracker, configuration.imageSource,
					configuration.funStickerQuality));
			return preload.v(PerfectLibErrorMapper5.getInstance());
		}
		com.microsoft.clarity.rp.q.c("PerfectLib", "preloadPath is empty, ignore preload step");
		return com.microsoft.clarity.dt.a.k();
	}

	static com.microsoft.clarity.dt.m onNailLookClearError(final Throwable throwable)
	{
		com.microsoft.clarity.rp.q.f("PerfectLib", "NailLookHandler::clearAllCompletable", throwable);
		return com.microsoft.clarity.dt.a.k();
	}

	/**
	 * Release SDK by using callback. <br>
	 * {@link ReleaseCallback#onReleased()} is invoked once the SDK is released.
	 *
	 * @param releaseCallback  The callback to notify async api has result, can't be null.
	 */
	public static void release(ReleaseCallback releaseCallback) {
		// RELEASED only schedules ReleaseCallbackRunnable through cp.a.e. RELEASING binds the
		// callback to the current releaseFuture. INITIALIZING or INITIALIZED starts a release.
		com.microsoft.clarity.ep.e.a();
		Objects.requireNonNull(releaseCallback, "releaseCallback can't be null");
		releaseCallback = (ReleaseCallback) com.microsoft.clarity.pp.a.b(ReleaseCallback.class, releaseCallback);

		if (state == State.RELEASED) {
			com.microsoft.clarity.rp.q.c("PerfectLib", "SDK already released.");
			final ReleaseCallback finalCallback = releaseCallback;
			final Runnable runner = ReleaseCallbackRunnable.create(finalCallback);
			com.microsoft.clarity.cp.a.e(runner);
		} else if (state == State.RELEASING) {
			com.microsoft.clarity.rp.q.c("PerfectLib", "SDK is releasing.");
			notifyReleaseCallback(releaseCallback);
		} else {
			// State.INITIALIZING || State.INITIALIZED
			com.microsoft.clarity.rp.q.c("PerfectLib", "SDK start releasing.");
			state = State.RELEASING;
			final com.microsoft.clarity.vs.d future = com.microsoft.clarity.vs.d.E();
			// releaseFuture must be assigned before notifyReleaseCallback reads it.
			// ReleaseTaskCallback is paired with initFuture, which makes the release wait on a
			// pending init.
			releaseFuture = future;
			final ReleaseTaskCallback releaseCallback2 = new ReleaseTaskCallback(future);
			com.microsoft.clarity.jp.c.c(initFuture, releaseCallback2, AsyncTask.THREAD_POOL_EXECUTOR);
			notifyReleaseCallback(releaseCallback);
		}
	}

	private static void notifyReleaseCallback(final ReleaseCallback releaseCallback)
	{
		final ReleaseCallbackAdapter releaseCallback2 = new ReleaseCallbackAdapter(releaseCallback);
		com.microsoft.clarity.jp.c.b(releaseFuture, releaseCallback2);
	}

	/**
	 * The future receives "PerfectLib", the same value the releaseFuture field starts with.
	 */
	static void onReleased(final com.microsoft.clarity.vs.d future)
	{
		state = State.RELEASED;
		effectParams = new com.microsoft.clarity.tp.a();
		photoMakeupParams = new com.microsoft.clarity.tp.a();
		handFunctionalities = new HandFunctionalitySettings();
		faceEffectsEnabled = false;
		faceEffectsAllowed = false;
		autoCropEnabled = false;
		storedFunctionalities = Collections.emptySet();
		configuration = Configuration.DEFAULT;
		com.microsoft.clarity.yr.d.e_3 = null;
		com.microsoft.clarity.ed.v.N = false;
		com.microsoft.clarity.up.a.a = false;
		availableFunctionalities = Collections.emptySet();
		cacheDirectory = null;
		com.microsoft.clarity.rp.q.c("PerfectLib", "SDK released.");
		com.microsoft.clarity.mp.j.e();
		future.B("PerfectLib");
	}

	/**
	 * Needs an initialized state, then accepts exactly two ASCII letters of either case and passes
	 * them on unchanged. Examples: "us" and "US" return true; "USA", "u1" and "" log an error and
	 * return false without throwing.
	 */
	public static boolean setCountryCode(final String countryCode)
	{
		checkInitialized();

		String errorMessage = "";
		if (TextUtils.isEmpty(countryCode)) {
			errorMessage = "countryCode is empty string or null.";
		} else if (Pattern.compile("^[a-zA-Z]{2}$").matcher(countryCode).matches()) {
			com.microsoft.clarity.rp.q.h("PerfectLib", "Set countryCode=\"" + countryCode + "\" to SDK.");
			com.microsoft.clarity.js.d.g(countryCode);
			return true;
		} else {
			errorMessage = "countryCode doesn't match the pattern /^[a-zA-Z]{2}$/.";
		}

		com.microsoft.clarity.rp.q.e("PerfectLib", errorMessage);
		return false;
	}

	/**
	 * Debug-config flags win: when the logcat flag is on, the caller's logcat settings are
	 * ignored, and the same holds for file logging. Otherwise logcat is switched on with
	 * logcatLevel or switched off. File logging gets a folder and level, or mp.j.a() is called.
	 */
	public static void setDebugMode(final DebugMode debugMode)
	{
		Objects.requireNonNull(debugMode, "debugMode can't be null");
		com.microsoft.clarity.rp.q.c("PerfectLib", "[setDebugMode] debugMode=" + debugMode);
		if (com.microsoft.clarity.eq.d.a_6.logcat) {
			com.microsoft.clarity.rp.q.c("PerfectLib", "[setDebugMode] logcat debug flag on, skip config");
		} else {
			if (debugMode.logcatEnabled) {
				com.microsoft.clarity.mp.j.d(true);
				com.microsoft.clarity.mp.j.b(debugMode.logcatLevel);
			} else {
				com.microsoft.clarity.mp.j.d(false);
			}
		}
		if (com.microsoft.clarity.eq.d.a_6.file) {
			com.microsoft.clarity.rp.q.c("PerfectLib", "[setDebugMode] file logger debug flag on, skip config");
		} else if (debugMode.fileLoggerEnabled) {
			com.microsoft.clarity.mp.j.c(debugMode.fileLoggerFolder);
			com.microsoft.clarity.mp.j.f(debugMode.fileLoggerLevel);
		} else {
			com.microsoft.clarity.mp.j.a();
		}
	}

	public static void setDownloadCacheStrategy(final DownloadCacheStrategy strategy)
	{
		Objects.requireNonNull(strategy, "downloadCacheStrategy can't be null");
		downloadCacheStrategy = strategy;
	}

	/**
	 * Accepts two letters, an underscore and two letters. Examples: "en_US" returns true; "en-US",
	 * "eng_US" and null return false.
	 */
	public static boolean setLocaleCode(final String localCode)
	{
		checkInitialized();

		String errorMessage = "";
		if (TextUtils.isEmpty(localCode)) {
			errorMessage = "localeCode is empty string or null.";
		} else if (Pattern.compile("^[a-zA-Z]{2}_[a-zA-Z]{2}$").matcher(localCode).matches()) {
			com.microsoft.clarity.rp.q.h("PerfectLib", "Set localeCode=\"" + localCode + "\" to SDK.");
			com.microsoft.clarity.js.d.h(localCode);
			return true;
		} else {
			errorMessage = "localeCode doesn't match the pattern /^[a-zA-Z]{2}_[a-zA-Z]{2}$.";
		}

		com.microsoft.clarity.rp.q.e("PerfectLib", errorMessage);
		return false;
	}

	/**
	 * Zero is accepted and only negatives throw. The value goes to the same preferences object
	 * whose q() getMaxCacheSize and cleanUpCache read.
	 */
	public static void setMaxCacheSize(final int maxCacheSizeInMb)
	{
		checkInitialized();
		if (maxCacheSizeInMb < 0) {
			throw new IllegalArgumentException("maxCacheSizeInMb can't less than zero.");
		}
		com.microsoft.clarity.hs.b.l().g("MAX_CACHE_SIZE_IN_MB", maxCacheSizeInMb);
		com.microsoft.clarity.rp.q.c("PerfectLib", "setMaxCacheSize=" + maxCacheSizeInMb);
	}

	/**
	 * Only the state and the future are touched; unlike the release endings, no shared field is
	 * reset here.
	 */
	static void onInitFailed(final com.microsoft.clarity.vs.d future, final Throwable throwable)
	{
		state = State.RELEASED;
		com.microsoft.clarity.rp.q.f("PerfectLib", "SDK init failed.", throwable);
		future.C(throwable);
	}

	static void savePreviewMode(final boolean isEnable)
	{
		com.microsoft.clarity.rp.q.c("PerfectLib", "clear tutorial finish");
		com.microsoft.clarity.fs.d.n(isEnable);
	}

	static com.microsoft.clarity.dt.m clearLooks() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
			InvocationTargetException
	{
		com.microsoft.clarity.rp.q.c("PerfectLib", "clear sku finish");
		if (!ModuleConfig.supportsProductHandler) {
			return com.microsoft.clarity.dt.a.k();
		}
		return (com.microsoft.clarity.dt.a) Class.forName("com.renvivel.perfectlib.LookHandler").getDeclaredMethod("clearAllCompletable").invoke(null);
	}

	static com.microsoft.clarity.dt.m onLookClearError(final Throwable throwable)
	{
		com.microsoft.clarity.rp.q.f("PerfectLib", "LookHandler::clearAllCompletable", throwable);
		return com.microsoft.clarity.dt.a.k();
	}

	/**
	 * Runs refreshAll, then the PerfectLibRunnable2 step guarded by EventTrackingStopErrorHandler,
	 * with u(ft.a.a()) applied. PerfectLibTaskRunnable and ReleaseErrorConsumer both receive the
	 * release future given to w.
	 */
	static void runRelease(final com.microsoft.clarity.vs.d future)
	{
		refreshAll().f(com.microsoft.clarity.dt.a.t(PerfectLibRunnable2.create()).v(EventTrackingStopErrorHandler.getInstance()))
				.u(com.microsoft.clarity.ft.a.a())
				.w(PerfectLibTaskRunnable.create(future), ReleaseErrorConsumer.create(future));
	}

	/**
	 * The handler order is SkuHandler.init, LookHandler.init, deleteLooksByServerResponse, then
	 * TutorialHandler.init, with the tutorial step needing both module flags. dispatcher.b() runs
	 * last on every path.
	 */
	static void initHandlers(final Configuration configuration) throws ClassNotFoundException, IllegalAccessException,
			NoSuchMethodException, InvocationTargetException
	{
		com.microsoft.clarity.hs.a.d();
		com.microsoft.clarity.xr.a.d();
		com.microsoft.clarity.rp.q.c("PerfectLib", "maxTextureSize=" + com.microsoft.clarity.op.a.a);
		if (com.microsoft.clarity.bs.b.h().f()) {
			com.microsoft.clarity.rp.q.c("PerfectLib", "enable test config");
		}
		if (ModuleConfig.supportsProductHandler) {
			Class.forName("com.renvivel.perfectlib.SkuHandler").getDeclaredMethod("init", Configuration.ImageSource.class).invoke(null, configuration.imageSource);
			Class.forName("com.renvivel.perfectlib.LookHandler").getDeclaredMethod("init", Configuration.ImageSource.class).invoke(null, configuration.imageSource);
			Class.forName("com.renvivel.perfectlib.LookHandler").getDeclaredMethod("deleteLooksByServerResponse").invoke(null);
			if (ModuleConfig.supportsTutorial) {
				Class.forName("com.renvivel.perfectlib.TutorialHandler").getDeclaredMethod("init").invoke(null);
			}
		}
		dispatcher.b();
	}

	/**
	 * Without the product-handler module nothing is looked up and dt.a.k() is returned.
	 */
	static com.microsoft.clarity.dt.m clearSkus() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
			InvocationTargetException
	{
		if (!ModuleConfig.supportsProductHandler) {
			return com.microsoft.clarity.dt.a.k();
		}
		return (com.microsoft.clarity.dt.a) Class.forName("com.renvivel.perfectlib.SkuHandler").getDeclaredMethod("clearAllCompletable").invoke(null);
	}

	/**
	 * Representation of all possible current states of PerfectLib internal
	 */
	@Keep
	@KeepPublicClassMembers
	public enum State
	{
		/**
		 * Transitions: init moves RELEASED or RELEASING to INITIALIZING. onInitialized sets
		 * INITIALIZED and onInitFailed sets RELEASED. release moves INITIALIZING or INITIALIZED to
		 * RELEASING, and both release endings set RELEASED.
		 */
		INITIALIZED,
		INITIALIZING,
		RELEASED,
		RELEASING,
	}

	/**
	 * One tracker is made per init call and passed to setUpContent, preloadContent and
	 * runInitialization, while its InitialCallbackWrapper is bound to initFuture.
	 */
	static class InitFailureTracker
	{
		final InitialCallback initialCallback;
		/**
		 * ConcurrentHashMap rejects null keys and values, so recording with a null name or
		 * throwable throws NullPointerException.
		 */
		final Map failures = new ConcurrentHashMap();

		InitFailureTracker(final InitialCallback initialCallback)
		{
			Objects.requireNonNull(initialCallback, "initialCallback can't be null!");
			// The caller's callback is stored only after the null check, wrapped by pp.a.b.
			this.initialCallback = (InitialCallback) com.microsoft.clarity.pp.a.b(InitialCallback.class, initialCallback);
		}

		// Only the first failure of each key is kept.
		void recordFailure(final String s, final Throwable throwable)
		{
			if (!failures.containsKey(s)) {
				failures.put(s, throwable);
			}
		}
	}

	/**
	 * The callback given to init; a null value is rejected in InitFailureTracker before any other
	 * check.
	 */
	@Keep
	@KeepPublicClassMembers
	public interface InitialCallback
	{
		/**
		 * The callback invoked when the initialization is successfully done.
		 *
		 * @param availableFunctionality    Available functionalities.
		 */
		void onInitialized(Set<com.renvivel.perfectlib.Functionality> availableFunctionality, Map<String, Throwable> failures);

		/**
		 * The callback invoked when the initialization is failed.
		 *
		 * @param throwable The failure reason.
		 */
		void onFailure(Throwable throwable, Map<String, Throwable> failures);
	}

	/**
	 * Model files source path, either in the assets or in the file system.
	 */
	@Keep
	@KeepPublicClassMembers
	public static final class ModelPath
	{

		final boolean isAssets;
		final String path;

		/**
		 * Both factories end here, so a null path throws NullPointerException. The stored path is
		 * the value returned by lp.a.e.
		 */
		private ModelPath(final boolean isAssets, final String path)
		{
			this.isAssets = isAssets;
			Objects.requireNonNull(path);
			this.path = com.microsoft.clarity.lp.a.e(path);
		}

		/**
		 * File is located in Assets
		 */
		public static ModelPath assets(final String path)
		{
			// Checks null with a message of its own before the constructor's message-less check.
			Objects.requireNonNull(path, "path can't be null");
			return new ModelPath(true, path);
		}

		/**
		 * File is located in local file path
		 */
		public static ModelPath file(final String path)
		{
			return new ModelPath(false, path);
		}

		@Override
		public final String toString()
		{
			// Prints isAssets and the stored path, not the caller's original string.
			return com.microsoft.clarity.os.c.d("ModelPath").f("isAssets", isAssets).g("path", path).toString();
		}
	}

	/**
	 * Passed to release, which rejects null before it reads the state.
	 */
	@Keep
	@KeepPublicClassMembers
	public interface ReleaseCallback
	{
		/**
		 * Called when the SDK has been released.
		 */
		void onReleased();
	}
}
