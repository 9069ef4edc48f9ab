package com.cydedor;

import com.cydedor.data.di.UtilityModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Outer holder for the generated singleton component; it has no state or behaviour of its own, and
 * all wiring lives in ComponentImpl.
 */
public abstract class AppComponentBase {

  // Holds the scoped providers, each backed by a SwitchingProvider with its own id.
  private static final class ComponentImpl extends com.cydedor.AppSingletonComponent {
    /**
     * Each field holds a DoubleCheck-wrapped provider. The number in the name matches the
     * SwitchingProvider id passed when it is built. Declaration order does not follow that number
     * and does not matter; assignment happens only in the initialize methods.
     */
    private Provider provider336;
    private Provider provider387;
    private Provider provider439;
    private Provider provider491;
    private Provider provider338;
    private Provider provider388;
    private Provider provider440;
    private Provider provider492;
    private Provider provider335;
    private Provider provider391;
    private Provider provider441;
    private Provider provider493;
    private Provider provider334;
    private Provider provider394;
    private Provider provider442;
    private Provider provider494;
    private Provider provider339;
    private Provider provider393;
    private Provider provider448;
    private Provider provider495;
    private Provider provider340;
    private Provider provider392;
    private Provider provider447;
    private Provider provider496;
    private Provider sharedProvider5;
    private Provider provider342;
    private Provider provider390;
    private Provider provider446;
    private Provider provider497;
    private Provider provider341;
    private Provider provider389;
    private Provider provider445;
    private Provider provider498;
    private Provider provider343;
    private Provider provider395;
    private Provider provider444;
    private Provider provider499;
    private Provider sharedProvider1;
    private Provider provider344;
    private Provider provider396;
    private Provider provider443;
    private Provider provider345;
    private Provider provider397;
    private Provider provider449;
    private Provider sharedProvider7;
    private Provider provider346;
    private Provider provider398;
    private Provider provider450;
    private Provider provider347;
    private Provider provider403;
    private Provider provider451;
    private Provider provider348;
    private Provider provider402;
    private Provider provider452;
    private Provider provider351;
    private Provider provider401;
    private Provider provider453;
    private Provider provider350;
    private Provider provider400;
    private Provider provider458;
    private Provider provider349;
    private Provider provider399;
    private Provider provider457;
    private Provider provider300;
    private Provider provider352;
    private Provider provider405;
    private Provider provider456;
    private Provider provider301;
    private Provider provider353;
    private Provider provider404;
    private Provider provider455;
    private Provider sharedProvider4;
    private Provider provider302;
    private Provider provider354;
    private Provider provider406;
    private Provider provider454;
    private Provider sharedProvider10;
    private Provider provider303;
    private Provider provider355;
    private Provider provider407;
    private Provider provider459;
    private Provider provider304;
    private Provider provider356;
    private Provider provider410;
    private Provider provider461;
    private Provider provider305;
    private Provider provider358;
    private Provider provider409;
    private Provider provider462;
    private Provider provider307;
    private Provider provider357;
    private Provider provider408;
    private Provider provider460;
    private Provider sharedProvider2;
    private Provider provider306;
    private Provider provider361;
    private Provider provider411;
    private Provider provider463;
    private Provider provider308;
    private Provider provider362;
    private Provider provider412;
    private Provider provider464;
    private Provider provider309;
    private Provider provider366;
    private Provider provider413;
    private Provider provider465;
    private Provider provider310;
    private Provider provider365;
    private Provider provider414;
    private Provider provider466;
    private Provider provider311;
    private Provider provider364;
    private Provider provider415;
    private Provider provider467;
    private Provider provider312;
    private Provider provider363;
    private Provider provider416;
    private Provider provider468;
    private Provider componentProvider1;
    private Provider provider313;
    private Provider provider367;
    private Provider provider418;
    private Provider provider469;
    private Provider provider314;
    private Provider provider360;
    private Provider provider419;
    private Provider provider470;
    private Provider provider315;
    private Provider provider368;
    private Provider provider420;
    private Provider provider471;
    private Provider provider316;
    private Provider provider359;
    private Provider provider421;
    private Provider provider472;
    private Provider provider317;
    private Provider provider369;
    private Provider provider422;
    private Provider provider473;
    private Provider provider318;
    private Provider provider372;
    private Provider provider417;
    private Provider provider474;
    private Provider provider321;
    private Provider provider371;
    private Provider provider423;
    private Provider provider475;
    private Provider provider320;
    private Provider provider370;
    private Provider provider424;
    private Provider provider476;
    private Provider provider319;
    private Provider provider373;
    private Provider provider427;
    private Provider provider477;
    private Provider sharedProvider8;
    private Provider provider322;
    private Provider provider374;
    private Provider provider428;
    private Provider provider478;
    private Provider componentProvider2;
    private Provider componentProvider3;
    private Provider componentProvider4;
    private Provider componentProvider5;
    private Provider componentProvider6;
    private Provider sharedProvider6;
    private Provider provider323;
    private Provider provider377;
    private Provider provider429;
    private Provider provider479;
    private Provider componentProvider7;
    private Provider componentProvider8;
    private Provider componentProvider9;
    private Provider provider324;
    private Provider provider378;
    private Provider provider430;
    private Provider provider480;
    private Provider provider325;
    private Provider provider376;
    private Provider provider431;
    private Provider provider481;
    private Provider provider329;
    private Provider provider379;
    private Provider provider426;
    private Provider provider482;
    private Provider provider328;
    private Provider provider375;
    private Provider provider425;
    private Provider provider483;
    private Provider provider330;
    private Provider provider382;
    private Provider provider432;
    private Provider provider484;
    private Provider provider327;
    private Provider provider381;
    private Provider provider433;
    private Provider provider485;
    private Provider provider326;
    private Provider provider380;
    private Provider provider434;
    private Provider provider486;
    private Provider sharedProvider3;
    private Provider sharedProvider9;
    private Provider provider331;
    private Provider provider383;
    private Provider provider438;
    private Provider provider487;
    private Provider provider332;
    private Provider provider384;
    private Provider provider437;
    private Provider provider489;
    private Provider provider333;
    private Provider provider385;
    private Provider provider436;
    private Provider provider488;
    private Provider provider337;
    private Provider provider386;
    private Provider provider435;
    private Provider provider490;
    /**
     * Alias of this that is handed to every SwitchingProvider, so each provider resolves its
     * binding against this same component instance.
     */
    private final ComponentImpl componentImpl = this;

    /**
     * Assigns the providers with ids 300 through 398, plus 403. Every field must be assigned
     * before any getter below hands it out, or the caller receives null.
     */
    private void initializeProvidersFrom300(ApplicationContextModule applicationContextModule, UtilityModule module) {
      // DoubleCheck.provider makes the binding a lazy, thread-safe singleton. The wrapped
      // SwitchingProvider is asked for its value only on the first get(), and every later get()
      // returns that same cached instance. Assigning a bare SwitchingProvider instead would drop
      // the caching, so each get() would build a new object.
      provider300 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 300));
      provider301 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 301));
      provider302 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 302));
      provider303 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 303));
      provider304 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 304));
      provider305 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 305));
      // Ids are not assigned in strict numeric order, for example 307 before 306. Each line only
      // stores a wrapper and does not call get(), so swapping two lines here does not change which
      // object any provider returns.
      provider307 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 307));
      provider306 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 306));
      provider308 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 308));
      provider309 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 309));
      provider310 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 310));
      provider311 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 311));
      provider312 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 312));
      provider313 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 313));
      provider314 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 314));
      provider315 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 315));
      provider316 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 316));
      provider317 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 317));
      provider318 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 318));
      // Another out-of-order run: 321, 320 and 319 are assigned in that order. This is harmless
      // for the same reason as above.
      provider321 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 321));
      provider320 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 320));
      provider319 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 319));
      provider322 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 322));
      provider323 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 323));
      provider324 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 324));
      provider325 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 325));
      provider329 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 329));
      provider328 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 328));
      provider330 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 330));
      provider327 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 327));
      provider326 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 326));
      provider331 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 331));
      provider332 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 332));
      provider333 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 333));
      provider337 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 337));
      provider336 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 336));
      provider338 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 338));
      provider335 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 335));
      provider334 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 334));
      provider339 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 339));
      provider340 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 340));
      provider342 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 342));
      provider341 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 341));
      provider343 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 343));
      provider344 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 344));
      provider345 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 345));
      provider346 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 346));
      provider347 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 347));
      provider348 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 348));
      provider351 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 351));
      provider350 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 350));
      provider349 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 349));
      provider352 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 352));
      provider353 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 353));
      provider354 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 354));
      provider355 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 355));
      provider356 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 356));
      provider358 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 358));
      provider357 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 357));
      provider361 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 361));
      provider362 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 362));
      provider366 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 366));
      provider365 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 365));
      provider364 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 364));
      provider363 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 363));
      provider367 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 367));
      provider360 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 360));
      provider368 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 368));
      provider359 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 359));
      provider369 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 369));
      provider372 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 372));
      provider371 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 371));
      provider370 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 370));
      provider373 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 373));
      provider374 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 374));
      provider377 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 377));
      provider378 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 378));
      provider376 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 376));
      provider379 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 379));
      provider375 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 375));
      provider382 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 382));
      provider381 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 381));
      provider380 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 380));
      provider383 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 383));
      provider384 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 384));
      provider385 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 385));
      provider386 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 386));
      provider387 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 387));
      provider388 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 388));
      provider391 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 391));
      provider394 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 394));
      provider393 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 393));
      provider392 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 392));
      provider390 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 390));
      provider389 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 389));
      provider395 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 395));
      provider396 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 396));
      provider397 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 397));
      provider398 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 398));
      // Id 403 is assigned here rather than in initializeProvidersFrom402. Moving it would not
      // change behaviour, as long as it is assigned exactly once before use.
      provider403 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 403));
    }

    /**
     * Static accessor so code outside this class can reach a private provider field. It returns
     * the field as it stands, so it yields null until that field has been assigned.
     */
    static Provider getSharedProvider1(ComponentImpl componentImpl) {
      return componentImpl.sharedProvider1;
    }

    static Provider getSharedProvider2(ComponentImpl componentImpl) {
      return componentImpl.sharedProvider2;
    }

    static Provider getSharedProvider3(ComponentImpl componentImpl) {
      return componentImpl.sharedProvider3;
    }

    /**
     * Returns the scoped provider for id 389, which initializeProvidersFrom300 assigns. Calling
     * get() on the result twice gives the same instance.
     */
    static Provider getProvider389(ComponentImpl componentImpl) {
      return componentImpl.provider389;
    }

    static Provider getSharedProvider4(ComponentImpl componentImpl) {
      return componentImpl.sharedProvider4;
    }

    /**
     * Returns the scoped provider for id 325, which initializeProvidersFrom300 assigns.
     */
    static Provider getProvider325(ComponentImpl componentImpl) {
      return componentImpl.provider325;
    }

    /**
     * Returns the scoped provider for id 374, which initializeProvidersFrom300 assigns.
     */
    static Provider getProvider374(ComponentImpl componentImpl) {
      return componentImpl.provider374;
    }

    static Provider getSharedProvider5(ComponentImpl componentImpl) {
      return componentImpl.sharedProvider5;
    }

    static Provider getSharedProvider6(ComponentImpl componentImpl) {
      return componentImpl.sharedProvider6;
    }

    static Provider getSharedProvider7(ComponentImpl componentImpl) {
      return componentImpl.sharedProvider7;
    }

    static Provider getSharedProvider8(ComponentImpl componentImpl) {
      return componentImpl.sharedProvider8;
    }

    /**
     * Assigns the providers with ids 399 through 499, except 403, which the previous method
     * assigns. Run it together with initializeProvidersFrom300 so that every id in 300 through 499
     * gets exactly one provider. Re-running either method would replace the wrappers, and any
     * instance already cached in the old wrapper would no longer be shared with callers that use
     * the new field.
     */
    private void initializeProvidersFrom402(ApplicationContextModule applicationContextModule, UtilityModule module) {
      // This run starts at 402 and counts down to 399. Order here is free, as the wrappers are not
      // resolved during assignment.
      provider402 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 402));
      provider401 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 401));
      provider400 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 400));
      provider399 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 399));
      provider405 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 405));
      provider404 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 404));
      provider406 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 406));
      provider407 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 407));
      provider410 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 410));
      provider409 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 409));
      provider408 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 408));
      provider411 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 411));
      provider412 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 412));
      provider413 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 413));
      provider414 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 414));
      provider415 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 415));
      provider416 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 416));
      provider418 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 418));
      provider419 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 419));
      provider420 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 420));
      provider421 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 421));
      provider422 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 422));
      provider417 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 417));
      provider423 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 423));
      provider424 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 424));
      provider427 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 427));
      provider428 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 428));
      provider429 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 429));
      provider430 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 430));
      provider431 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 431));
      provider426 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 426));
      provider425 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 425));
      provider432 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 432));
      provider433 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 433));
      provider434 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 434));
      provider438 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 438));
      provider437 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 437));
      provider436 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 436));
      provider435 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 435));
      provider439 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 439));
      provider440 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 440));
      provider441 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 441));
      provider442 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 442));
      provider448 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 448));
      provider447 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 447));
      provider446 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 446));
      provider445 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 445));
      provider444 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 444));
      provider443 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 443));
      provider449 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 449));
      provider450 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 450));
      provider451 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 451));
      provider452 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 452));
      provider453 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 453));
      // Ids 458 down to 454 are assigned in reverse. Each remains an independent lazy singleton.
      provider458 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 458));
      provider457 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 457));
      provider456 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 456));
      provider455 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 455));
      provider454 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 454));
      provider459 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 459));
      provider461 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 461));
      provider462 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 462));
      provider460 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 460));
      provider463 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 463));
      provider464 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 464));
      provider465 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 465));
      provider466 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 466));
      provider467 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 467));
      provider468 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 468));
      provider469 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 469));
      provider470 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 470));
      provider471 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 471));
      provider472 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 472));
      provider473 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 473));
      provider474 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 474));
      provider475 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 475));
      provider476 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 476));
      provider477 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 477));
      provider478 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 478));
      provider479 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 479));
      provider480 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 480));
      provider481 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 481));
      provider482 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 482));
      provider483 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 483));
      provider484 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 484));
      provider485 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 485));
      provider486 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 486));
      provider487 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 487));
      provider489 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 489));
      provider488 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 488));
      provider490 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 490));
      provider491 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 491));
      provider492 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 492));
      provider493 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 493));
      provider494 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 494));
      provider495 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 495));
      provider496 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 496));
      provider497 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 497));
      provider498 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 498));
      // 499 is the last id in this range. A new binding would need its own field, a new
      // SwitchingProvider id, and one assignment line in one of these methods.
      provider499 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 499));
    }

    /**
     * Returns the scoped provider for id 469, which initializeProvidersFrom402 assigns.
     */
    static Provider getProvider469(ComponentImpl componentImpl) {
      return componentImpl.provider469;
    }

    static Provider getSharedProvider9(ComponentImpl componentImpl) {
      return componentImpl.sharedProvider9;
    }

    static Provider getSharedProvider10(ComponentImpl componentImpl) {
      return componentImpl.sharedProvider10;
    }

    /**
     * Returns the scoped provider for id 395, which initializeProvidersFrom300 assigns.
     */
    static Provider getProvider395(ComponentImpl componentImpl) {
      return componentImpl.provider395;
    }

    /**
     * Returns the scoped provider for id 485, which initializeProvidersFrom402 assigns.
     */
    static Provider getProvider485(ComponentImpl componentImpl) {
      return componentImpl.provider485;
    }

    /**
     * Returns the scoped provider for id 338, which initializeProvidersFrom300 assigns. All
     * callers share one cached instance through it.
     */
    static Provider getProvider338(ComponentImpl componentImpl) {
      return componentImpl.provider338;
    }

    static Provider getSharedProvider11(ComponentImpl componentImpl) {
      return componentImpl.sharedProvider11;
    }

    static Provider getProvider180(ComponentImpl componentImpl) {
      return componentImpl.provider180;
    }

    static Provider getProvider167(ComponentImpl componentImpl) {
      return componentImpl.provider167;
    }

    static Provider getCasinoFavoriteGamesNetworkDataSource(ComponentImpl componentImpl) {
      return componentImpl.casinoFavoriteGamesNetworkDataSource;
    }

    static Provider getCasinoPageInMemoryDataSource(ComponentImpl componentImpl) {
      return componentImpl.casinoPageInMemoryDataSource;
    }
  }
}
