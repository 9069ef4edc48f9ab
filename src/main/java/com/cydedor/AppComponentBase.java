package com.cydedor;

import com.cydedor.data.di.UtilityModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Entry point for building the application component; the implementation class is private, so
 * callers only ever get an ApplicationComponent through builder().
 */
public abstract class AppComponentBase {

    /**
     * Each call returns a fresh builder with no modules set, so state set on one builder never
     * leaks into another.
     */
    public static ComponentBuilder builder() {
        return new ComponentBuilder();
    }

    /**
     * Collects the modules the component needs before construction. The ApplicationContextModule
     * is required and must be supplied by the caller; the UtilityModule is optional and is created
     * by build() when absent.
     */
    public static final class ComponentBuilder {
        /**
         * Stays null until hiltModule(...) is called; build() refuses to proceed while it is null.
         */
        private ApplicationContextModule hiltModule;
        /**
         * No setter for this field exists on the builder, so on the first build() it is always
         * null and gets the default instance.
         */
        private UtilityModule utilityModule;

        /**
         * Rejects null immediately through Preconditions.checkNotNull, so a missing context module
         * fails at the call site rather than later inside build(). Calling it again replaces the
         * earlier module; only the last one set is used.
         */
        public ComponentBuilder hiltModule(ApplicationContextModule hiltModule) {
            // The check returns its argument, so the assignment and the null test happen in one
            // step.
            this.hiltModule = Preconditions.checkNotNull(hiltModule);
            return this;
        }

        /**
         * Builds a new component from the modules set so far. Order matters: the required-module
         * check runs before any default is created, so a builder without a context module fails
         * without side effects.
         */
        public ApplicationComponent build() {
            // Throws IllegalStateException naming ApplicationContextModule when hiltModule(...)
            // was never called.
            Preconditions.checkBuilderRequirement(hiltModule, ApplicationContextModule.class);
            // The default is stored back into the builder, so calling build() twice on the same
            // builder gives two components that share one UtilityModule instance and one context
            // module.
            if (utilityModule == null) {
                this.utilityModule = new UtilityModule();
            }
            // Both arguments are non-null here: hiltModule by the check above and utilityModule by
            // the default just assigned.
            return new ComponentImpl(hiltModule, utilityModule);
        }

        /**
         * Private so that builder() is the only way to obtain an instance.
         */
        private ComponentBuilder() {}
    }

    /**
     * The concrete component produced by ComponentBuilder.build(). It holds the modules it was
     * built with for its whole lifetime; they are final and cannot be swapped after construction.
     */
    private static final class ComponentImpl extends ApplicationComponent {
        /**
         * Self-reference kept as a field so that code inside the component can refer to the owning
         * instance explicitly; it always equals this.
         */
        private final ComponentImpl component = this;

        /**
         * Supplied by the builder and never null, because build() checks it before construction.
         */
        private final ApplicationContextModule hiltModule;

        /**
         * Either the default created in build() or the instance already held by that builder;
         * never null once the component exists.
         */
        private final UtilityModule utilityModule;

        // Providers for the component's bindings.
        private Provider bindingProvider1;

        private Provider bindingProvider2;

        private Provider bindingProvider3;

        private Provider bindingProvider4;

        private Provider bindingProvider5;

        private Provider bindingProvider6;

        private Provider bindingProvider7;

        private Provider bindingProvider8;

        private Provider bindingProvider9;

        private Provider bindingProvider10;

        private Provider bindingProvider11;

        private Provider bindingProvider12;

        private Provider bindingProvider13;

        private Provider bindingProvider14;

        private Provider bindingProvider15;

        private Provider bindingProvider16;

        private Provider bindingProvider17;

        private Provider bindingProvider18;

        private Provider bindingProvider19;

        private Provider bindingProvider20;

        private Provider bindingProvider21;

        private Provider bindingProvider22;

        private Provider bindingProvider23;

        private Provider bindingProvider24;

        private Provider bindingProvider25;

        private Provider bindingProvider26;

        private Provider bindingProvider27;

        private Provider bindingProvider28;

        private Provider bindingProvider29;

        private Provider bindingProvider30;

        private Provider bindingProvider31;

        private Provider bindingProvider32;

        private Provider bindingProvider33;

        private Provider bindingProvider34;

        private Provider bindingProvider35;

        private Provider bindingProvider36;

        private Provider bindingProvider37;

        private Provider bindingProvider38;

        private Provider bindingProvider39;

        private Provider bindingProvider40;

        private Provider bindingProvider41;

        private Provider bindingProvider42;

        private Provider bindingProvider43;

        private Provider bindingProvider44;

        private Provider bindingProvider45;

        private Provider bindingProvider46;

        private Provider bindingProvider47;

        private Provider bindingProvider48;

        private Provider bindingProvider49;

        private Provider bindingProvider50;

        private Provider bindingProvider51;

        private Provider bindingProvider52;

        private Provider bindingProvider53;

        private Provider bindingProvider54;

        private Provider bindingProvider55;

        private Provider bindingProvider56;

        private Provider bindingProvider57;

        private Provider bindingProvider58;

        private Provider bindingProvider59;

        private Provider bindingProvider60;

        private Provider bindingProvider61;

        private Provider bindingProvider62;

        private Provider bindingProvider63;

        private Provider bindingProvider64;

        private Provider bindingProvider65;

        private Provider bindingProvider66;

        private Provider bindingProvider67;

        private Provider bindingProvider68;

        private Provider bindingProvider69;

        private Provider bindingProvider70;

        private Provider bindingProvider71;

        private Provider bindingProvider72;

        private Provider bindingProvider73;

        private Provider bindingProvider74;

        private Provider bindingProvider75;

        private Provider bindingProvider76;

        private Provider bindingProvider77;

        private Provider bindingProvider78;

        private Provider bindingProvider79;

        private Provider bindingProvider80;

        private Provider bindingProvider81;

        private Provider bindingProvider82;

        private Provider bindingProvider83;

        private Provider bindingProvider84;

        private Provider bindingProvider85;

        private Provider bindingProvider86;

        private Provider bindingProvider87;

        private Provider bindingProvider88;

        private Provider bindingProvider89;

        private Provider bindingProvider90;

        private Provider bindingProvider91;

        private Provider bindingProvider92;

        private Provider bindingProvider93;

        private Provider bindingProvider94;

        private Provider bindingProvider95;

        private Provider bindingProvider96;

        private Provider bindingProvider97;

        private Provider bindingProvider98;

        private Provider bindingProvider99;

        private Provider bindingProvider100;

        private Provider bindingProvider101;

        private Provider bindingProvider102;

        private Provider bindingProvider103;

        private Provider bindingProvider104;

        private Provider bindingProvider105;

        private Provider bindingProvider106;

        private Provider bindingProvider107;

        private Provider bindingProvider108;

        private Provider bindingProvider109;

        private Provider bindingProvider110;

        private Provider bindingProvider111;

        private Provider bindingProvider112;

        private Provider bindingProvider113;

        private Provider bindingProvider114;

        private Provider bindingProvider115;

        private Provider bindingProvider116;

        private Provider bindingProvider117;

        private Provider bindingProvider118;

        private Provider bindingProvider119;

        private Provider bindingProvider120;

        private Provider bindingProvider121;

        private Provider bindingProvider122;

        private Provider bindingProvider123;

        private Provider bindingProvider124;

        private Provider bindingProvider125;

        private Provider bindingProvider126;

        private Provider bindingProvider127;

        private Provider bindingProvider128;

        private Provider bindingProvider129;

        private Provider bindingProvider130;

        private Provider bindingProvider131;

        private Provider bindingProvider132;

        private Provider bindingProvider133;

        private Provider bindingProvider134;

        private Provider bindingProvider135;

        private Provider bindingProvider136;

        private Provider bindingProvider137;

        private Provider bindingProvider138;

        private Provider bindingProvider139;

        private Provider bindingProvider140;

        private Provider bindingProvider141;

        private Provider bindingProvider142;

        private Provider bindingProvider143;

        private Provider bindingProvider144;

        private Provider bindingProvider145;

        private Provider bindingProvider146;

        private Provider bindingProvider147;

        private Provider bindingProvider148;

        private Provider bindingProvider149;

        private Provider bindingProvider150;

        private Provider bindingProvider151;

        private Provider bindingProvider152;

        private Provider bindingProvider153;

        private Provider bindingProvider154;

        private Provider bindingProvider155;

        private Provider bindingProvider156;

        private Provider bindingProvider157;

        private Provider bindingProvider158;

        private Provider bindingProvider159;

        private Provider bindingProvider160;

        private Provider bindingProvider161;

        private Provider bindingProvider162;

        private Provider bindingProvider163;

        private Provider bindingProvider164;

        private Provider bindingProvider165;

        private Provider bindingProvider166;

        private Provider bindingProvider167;

        private Provider bindingProvider168;

        private Provider bindingProvider169;

        private Provider bindingProvider170;

        private Provider bindingProvider171;

        private Provider bindingProvider172;

        private Provider bindingProvider173;

        private Provider bindingProvider174;

        private Provider bindingProvider175;

        private Provider bindingProvider176;

        private Provider bindingProvider177;

        private Provider bindingProvider178;

        private Provider bindingProvider179;

        private Provider bindingProvider180;

        private Provider bindingProvider181;

        private Provider bindingProvider182;

        private Provider bindingProvider183;

        private Provider bindingProvider184;

        private Provider bindingProvider185;

        private Provider bindingProvider186;

        private Provider bindingProvider187;

        private Provider bindingProvider188;

        private Provider bindingProvider189;

        private Provider bindingProvider190;

        private Provider bindingProvider191;

        private Provider bindingProvider192;

        private Provider bindingProvider193;

        private Provider bindingProvider194;

        private Provider bindingProvider195;

        private Provider bindingProvider196;

        private Provider bindingProvider197;

        private Provider bindingProvider198;

        private Provider bindingProvider199;

        private Provider bindingProvider200;

        private Provider bindingProvider201;

        private Provider bindingProvider202;

        private Provider bindingProvider203;

        private Provider bindingProvider204;

        private Provider bindingProvider205;

        private Provider bindingProvider206;

        private Provider bindingProvider207;

        private Provider bindingProvider208;

        private Provider bindingProvider209;

        private Provider bindingProvider210;

        private Provider bindingProvider211;

        private Provider bindingProvider212;

        private Provider bindingProvider213;

        private Provider bindingProvider214;

        private Provider bindingProvider215;

        private Provider bindingProvider216;

        private Provider bindingProvider217;

        private Provider bindingProvider218;

        private Provider bindingProvider219;

        private Provider bindingProvider220;

        private Provider bindingProvider221;

        private Provider bindingProvider222;

        private Provider bindingProvider223;

        private Provider bindingProvider224;

        private Provider bindingProvider225;

        private Provider bindingProvider226;

        private Provider bindingProvider227;

        private Provider bindingProvider228;

        private Provider bindingProvider229;

        private Provider bindingProvider230;

        private Provider bindingProvider231;

        private Provider bindingProvider232;

        private Provider bindingProvider233;

        private Provider bindingProvider234;

        private Provider bindingProvider235;

        private Provider bindingProvider236;

        private Provider bindingProvider237;

        private Provider bindingProvider238;

        private Provider bindingProvider239;

        private Provider bindingProvider240;

        private Provider bindingProvider241;

        private Provider bindingProvider242;

        private Provider bindingProvider243;

        private Provider bindingProvider244;

        private Provider bindingProvider245;

        private Provider bindingProvider246;

        private Provider bindingProvider247;

        private Provider bindingProvider248;

        private Provider bindingProvider249;

        private Provider bindingProvider250;

        private Provider bindingProvider251;

        private Provider bindingProvider252;

        private Provider bindingProvider253;

        private Provider bindingProvider254;

        private Provider bindingProvider255;

        private Provider bindingProvider256;

        private Provider bindingProvider257;

        private Provider bindingProvider258;

        private Provider bindingProvider259;

        private Provider bindingProvider260;

        private Provider bindingProvider261;

        private Provider bindingProvider262;

        private Provider bindingProvider263;

        private Provider bindingProvider264;

        private Provider bindingProvider265;

        private Provider bindingProvider266;

        private Provider bindingProvider267;

        private Provider bindingProvider268;

        private Provider bindingProvider269;

        private Provider bindingProvider270;

        private Provider bindingProvider271;

        private Provider bindingProvider272;

        private Provider bindingProvider273;

        private Provider bindingProvider274;

        private Provider bindingProvider275;

        private Provider bindingProvider276;

        private Provider bindingProvider277;

        private Provider bindingProvider278;

        private Provider bindingProvider279;

        private Provider bindingProvider280;

        private Provider bindingProvider281;

        private Provider bindingProvider282;

        private Provider bindingProvider283;

        private Provider bindingProvider284;

        private Provider bindingProvider285;

        private Provider bindingProvider286;

        private Provider bindingProvider287;

        private Provider bindingProvider288;

        private Provider bindingProvider289;

        private Provider bindingProvider290;

        private Provider bindingProvider291;

        private Provider bindingProvider292;

        private Provider bindingProvider293;

        private Provider bindingProvider294;

        private Provider bindingProvider295;

        private Provider bindingProvider296;

        private Provider bindingProvider297;

        private Provider bindingProvider298;

        private Provider bindingProvider299;

        private Provider bindingProvider300;

        private Provider bindingProvider301;

        private Provider bindingProvider302;

        private Provider bindingProvider303;

        private Provider bindingProvider304;

        private Provider bindingProvider305;

        private Provider bindingProvider306;

        private Provider bindingProvider307;

        private Provider bindingProvider308;

        private Provider bindingProvider309;

        private Provider bindingProvider310;

        private Provider bindingProvider311;

        private Provider bindingProvider312;

        private Provider bindingProvider313;

        private Provider bindingProvider314;

        private Provider bindingProvider315;

        private Provider bindingProvider316;

        private Provider bindingProvider317;

        private Provider bindingProvider318;

        private Provider bindingProvider319;

        private Provider bindingProvider320;

        private Provider bindingProvider321;

        private Provider bindingProvider322;

        private Provider bindingProvider323;

        private Provider bindingProvider324;

        private Provider bindingProvider325;

        private Provider bindingProvider326;

        private Provider bindingProvider327;

        private Provider bindingProvider328;

        private Provider bindingProvider329;

        private Provider bindingProvider330;

        private Provider bindingProvider331;

        private Provider bindingProvider332;

        private Provider bindingProvider333;

        private Provider bindingProvider334;

        private Provider bindingProvider335;

        private Provider bindingProvider336;

        private Provider bindingProvider337;

        private Provider bindingProvider338;

        private Provider bindingProvider339;

        private Provider bindingProvider340;

        private Provider bindingProvider341;

        private Provider bindingProvider342;

        private Provider bindingProvider343;

        private Provider bindingProvider344;

        private Provider bindingProvider345;

        private Provider bindingProvider346;

        private Provider bindingProvider347;

        private Provider bindingProvider348;

        private Provider bindingProvider349;

        private Provider bindingProvider350;

        private Provider bindingProvider351;

        private Provider bindingProvider352;

        private Provider bindingProvider353;

        private Provider bindingProvider354;

        private Provider bindingProvider355;

        private Provider bindingProvider356;

        private Provider bindingProvider357;

        private Provider bindingProvider358;

        private Provider bindingProvider359;

        private Provider bindingProvider360;

        private Provider bindingProvider361;

        private Provider bindingProvider362;

        private Provider bindingProvider363;

        private Provider bindingProvider364;

        private Provider bindingProvider365;

        private Provider bindingProvider366;

        private Provider bindingProvider367;

        private Provider bindingProvider368;

        private Provider bindingProvider369;

        private Provider bindingProvider370;

        private Provider bindingProvider371;

        private Provider bindingProvider372;

        private Provider bindingProvider373;

        private Provider bindingProvider374;

        private Provider bindingProvider375;

        private Provider bindingProvider376;

        private Provider bindingProvider377;

        private Provider bindingProvider378;

        private Provider bindingProvider379;

        private Provider bindingProvider380;

        private Provider bindingProvider381;

        private Provider bindingProvider382;

        private Provider bindingProvider383;

        private Provider bindingProvider384;

        private Provider bindingProvider385;

        private Provider bindingProvider386;

        private Provider bindingProvider387;

        private Provider bindingProvider388;

        private Provider bindingProvider389;

        private Provider bindingProvider390;

        private Provider bindingProvider391;

        private Provider bindingProvider392;

        private Provider bindingProvider393;

        private Provider bindingProvider394;

        private Provider bindingProvider395;

        private Provider bindingProvider396;

        private Provider bindingProvider397;

        private Provider bindingProvider398;

        private Provider bindingProvider399;

        private Provider bindingProvider400;

        private Provider bindingProvider401;

        private Provider bindingProvider402;

        private Provider bindingProvider403;

        private Provider bindingProvider404;

        private Provider bindingProvider405;

        private Provider bindingProvider406;

        private Provider bindingProvider407;

        private Provider bindingProvider408;

        private Provider bindingProvider409;

        private Provider bindingProvider410;

        private Provider bindingProvider411;

        private Provider bindingProvider412;

        private Provider bindingProvider413;

        private Provider bindingProvider414;

        private Provider bindingProvider415;

        private Provider bindingProvider416;

        private Provider bindingProvider417;

        private Provider bindingProvider418;

        private Provider bindingProvider419;

        private Provider bindingProvider420;

        private Provider bindingProvider421;

        private Provider bindingProvider422;

        private Provider bindingProvider423;

        private Provider bindingProvider424;

        private Provider bindingProvider425;

        private Provider bindingProvider426;

        private Provider bindingProvider427;

        private Provider bindingProvider428;

        private Provider bindingProvider429;

        private Provider bindingProvider430;

        private Provider bindingProvider431;

        private Provider bindingProvider432;

        private Provider bindingProvider433;

        private Provider bindingProvider434;

        private Provider bindingProvider435;

        private Provider bindingProvider436;

        private Provider bindingProvider437;

        private Provider bindingProvider438;

        private Provider bindingProvider439;

        private Provider bindingProvider440;

        private Provider bindingProvider441;

        private Provider bindingProvider442;

        private Provider bindingProvider443;

        private Provider bindingProvider444;

        private Provider bindingProvider445;

        private Provider bindingProvider446;

        private Provider bindingProvider447;

        private Provider bindingProvider448;

        private Provider bindingProvider449;

        private Provider bindingProvider450;

        private Provider bindingProvider451;

        private Provider bindingProvider452;

        private Provider bindingProvider453;

        private Provider bindingProvider454;

        private Provider bindingProvider455;

        private Provider bindingProvider456;

        private Provider bindingProvider457;

        private Provider bindingProvider458;

        private Provider bindingProvider459;

        private Provider bindingProvider460;

        private Provider bindingProvider461;

        private Provider bindingProvider462;

        private Provider bindingProvider463;

        private Provider bindingProvider464;

        private Provider bindingProvider465;

        private Provider bindingProvider466;

        private Provider bindingProvider467;

        private Provider bindingProvider468;

        private Provider bindingProvider469;

        private Provider bindingProvider470;

        private Provider bindingProvider471;

        private Provider bindingProvider472;

        private Provider bindingProvider473;

        private Provider bindingProvider474;

        private Provider bindingProvider475;

        private Provider bindingProvider476;

        private Provider bindingProvider477;

        private Provider bindingProvider478;

        private Provider bindingProvider479;

        private Provider bindingProvider480;

        private Provider bindingProvider481;

        private Provider bindingProvider482;

        private Provider bindingProvider483;

        private Provider bindingProvider484;

        private Provider bindingProvider485;

        private Provider bindingProvider486;

        private Provider bindingProvider487;

        private Provider bindingProvider488;

        private Provider bindingProvider489;

        private Provider bindingProvider490;

        private Provider bindingProvider491;

        private Provider bindingProvider492;

        private Provider bindingProvider493;

        private Provider bindingProvider494;

        private Provider bindingProvider495;

        private Provider bindingProvider496;

        private Provider bindingProvider497;

        private Provider bindingProvider498;

        private Provider bindingProvider499;

        private Provider bindingProvider500;

        private Provider bindingProvider501;

        private Provider bindingProvider502;

        private Provider bindingProvider503;

        private Provider bindingProvider504;

        private Provider bindingProvider505;

        private Provider bindingProvider506;

        private Provider bindingProvider507;

        private Provider bindingProvider508;

        private Provider bindingProvider509;

        private Provider bindingProvider510;

        private Provider bindingProvider511;

        private Provider bindingProvider512;

        private Provider bindingProvider513;

        private Provider bindingProvider514;

        private Provider bindingProvider515;

        private Provider bindingProvider516;

        private Provider bindingProvider517;

        private Provider bindingProvider518;

        private Provider bindingProvider519;

        private Provider bindingProvider520;

        private Provider bindingProvider521;

        private Provider bindingProvider522;

        private Provider bindingProvider523;

        private Provider bindingProvider524;

        private Provider bindingProvider525;

        private Provider bindingProvider526;

        private Provider bindingProvider527;

        private Provider bindingProvider528;

        private Provider bindingProvider529;

        private Provider bindingProvider530;

        private Provider bindingProvider531;

        private Provider bindingProvider532;

        private Provider bindingProvider533;

        private Provider bindingProvider534;

        private Provider bindingProvider535;

        private Provider bindingProvider536;

        private Provider bindingProvider537;

        private Provider bindingProvider538;

        private Provider bindingProvider539;

        private Provider bindingProvider540;

        private Provider bindingProvider541;

        private Provider bindingProvider542;

        private Provider bindingProvider543;

        private Provider bindingProvider544;

        private Provider bindingProvider545;

        private Provider bindingProvider546;

        private Provider bindingProvider547;

        private Provider bindingProvider548;

        private Provider bindingProvider549;

        private Provider bindingProvider550;

        private Provider bindingProvider551;

        private Provider bindingProvider552;

        private Provider bindingProvider553;

        private Provider bindingProvider554;

        private Provider bindingProvider555;

        private Provider bindingProvider556;

        private Provider bindingProvider557;

        private Provider bindingProvider558;

        private Provider bindingProvider559;

        private Provider bindingProvider560;

        private Provider bindingProvider561;

        private Provider bindingProvider562;

        private Provider bindingProvider563;

        private Provider bindingProvider564;

        private Provider bindingProvider565;

        private Provider bindingProvider566;
    }
}
