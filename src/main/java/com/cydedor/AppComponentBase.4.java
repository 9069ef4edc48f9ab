package com.cydedor;

import com.cydedor.data.di.UtilityModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Holds the component implementation as a private nested class, so only code inside this file can
 * construct it.
 */
public abstract class AppComponentBase {

    /**
     * Holds one Provider field per binding id. Each providerNNN field is filled by the initializer
     * that covers NNN's hundred (100–199 or 200–299) and stays null until that initializer has
     * run.
     */
    private static final class ComponentImpl extends com.cydedor.ApplicationComponent {
        private Provider provider120;
        private Provider provider181;
        private Provider provider231;
        private Provider provider283;
        private Provider provider128;
        private Provider provider184;
        private Provider provider234;
        private Provider provider284;
        private Provider provider129;
        private Provider provider185;
        private Provider provider233;
        private Provider provider288;
        private Provider provider130;
        private Provider provider186;
        private Provider provider232;
        private Provider provider287;
        private Provider provider131;
        private Provider provider180;
        private Provider provider235;
        private Provider provider286;
        private Provider provider132;
        private Provider provider179;
        private Provider provider236;
        private Provider provider285;
        private Provider provider134;
        private Provider provider187;
        private Provider provider238;
        private Provider provider289;
        private Provider provider133;
        private Provider provider178;
        private Provider provider237;
        private Provider provider290;
        private Provider provider136;
        private Provider provider189;
        private Provider provider239;
        private Provider provider291;
        private Provider provider135;
        private Provider provider190;
        private Provider provider240;
        private Provider provider292;
        private Provider providerSlot347;
        private Provider provider137;
        private Provider provider188;
        private Provider provider241;
        private Provider provider294;
        private Provider provider138;
        private Provider provider192;
        private Provider provider242;
        private Provider provider293;
        private Provider provider139;
        private Provider provider191;
        private Provider provider243;
        private Provider provider295;
        private Provider providerSlot350;
        private Provider provider140;
        private Provider provider198;
        private Provider provider245;
        private Provider provider296;
        private Provider provider142;
        private Provider provider197;
        private Provider provider244;
        private Provider provider297;
        private Provider provider143;
        private Provider provider196;
        private Provider provider250;
        private Provider provider298;
        private Provider provider148;
        private Provider provider199;
        private Provider provider249;
        private Provider provider299;
        private Provider provider147;
        private Provider provider195;
        private Provider provider248;
        private Provider provider146;
        private Provider provider194;
        private Provider provider247;
        private Provider providerSlot512;
        private Provider provider145;
        private Provider provider193;
        private Provider provider246;
        private Provider providerSlot565;
        private Provider provider144;
        private Provider provider171;
        private Provider provider254;
        private Provider provider149;
        private Provider provider201;
        private Provider provider253;
        private Provider providerSlot567;
        private Provider provider141;
        private Provider provider202;
        private Provider provider252;
        private Provider provider150;
        private Provider provider204;
        private Provider provider251;
        private Provider provider151;
        private Provider provider203;
        private Provider provider255;
        private Provider provider100;
        private Provider provider152;
        private Provider provider200;
        private Provider provider256;
        private Provider provider104;
        private Provider provider158;
        private Provider provider205;
        private Provider provider257;
        private Provider provider103;
        private Provider provider157;
        private Provider provider206;
        private Provider provider258;
        private Provider provider105;
        private Provider provider160;
        private Provider provider207;
        private Provider provider259;
        private Provider provider102;
        private Provider provider159;
        private Provider provider209;
        private Provider provider260;
        private Provider providerSlot4;
        private Provider provider101;
        private Provider provider156;
        private Provider provider210;
        private Provider provider261;
        private Provider provider106;
        private Provider provider161;
        private Provider provider208;
        private Provider provider262;
        private Provider provider107;
        private Provider provider162;
        private Provider provider211;
        private Provider provider263;
        private Provider provider108;
        private Provider provider163;
        private Provider provider214;
        private Provider provider264;
        private Provider provider109;
        private Provider provider164;
        private Provider provider213;
        private Provider provider265;
        private Provider provider111;
        private Provider provider155;
        private Provider provider215;
        private Provider provider267;
        private Provider provider110;
        private Provider provider154;
        private Provider provider212;
        private Provider provider269;
        private Provider provider112;
        private Provider provider153;
        private Provider provider221;
        private Provider provider270;
        private Provider providerSlot323;
        private Provider providerSlot375;
        private Provider providerSlot427;
        private Provider providerSlot479;
        private Provider providerSlot531;
        private Provider providerSlot12;
        private Provider providerSlot64;
        private Provider provider113;
        private Provider provider165;
        private Provider provider220;
        private Provider provider271;
        private Provider providerSlot324;
        private Provider providerSlot376;
        private Provider providerSlot428;
        private Provider providerSlot480;
        private Provider providerSlot532;
        private Provider provider114;
        private Provider provider168;
        private Provider provider219;
        private Provider provider272;
        private Provider providerSlot481;
        private Provider provider117;
        private Provider provider169;
        private Provider provider222;
        private Provider provider268;
        private Provider provider118;
        private Provider provider167;
        private Provider provider223;
        private Provider provider266;
        private Provider provider116;
        private Provider provider170;
        private Provider provider218;
        private Provider provider273;
        private Provider providerSlot484;
        private Provider provider115;
        private Provider provider166;
        private Provider provider217;
        private Provider provider274;
        private Provider providerSlot433;
        private Provider provider119;
        private Provider provider173;
        private Provider provider216;
        private Provider provider275;
        private Provider providerSlot330;
        private Provider providerSlot382;
        private Provider provider124;
        private Provider provider174;
        private Provider provider227;
        private Provider provider276;
        private Provider providerSlot487;
        private Provider provider123;
        private Provider provider175;
        private Provider provider226;
        private Provider provider279;
        private Provider provider122;
        private Provider provider176;
        private Provider provider121;
        private Provider provider177;
        private Provider provider127;
        private Provider provider172;
        private Provider provider126;
        private Provider provider183;
        private Provider provider229;
        private Provider providerSlot492;
        private Provider provider125;
        private Provider provider182;
        /**
         * Keeps a final alias to this instance that is handed to every SwitchingProvider. Field
         * initializers run before any constructor body, so the alias is already set when an
         * initializer method uses it.
         */
        private final ComponentImpl component = this;
        /**
         * Because it is final, every constructor must assign it exactly once. After that,
         * accessApplicationContextModule always returns the same module instance.
         */
        private final ApplicationContextModule applicationContextModule;

        // Static accessors exposing this component's state outside the class.
        static Provider accessProvider152(ComponentImpl impl) {
            // Filled by initializeProvidersFrom100, so this returns null if called before that
            // method.
            return impl.provider152;
        }

        static Provider accessProviderSlot481(ComponentImpl impl) {
            return impl.providerSlot481;
        }

        static Provider accessProviderSlot487(ComponentImpl impl) {
            return impl.providerSlot487;
        }

        static Provider accessProviderSlot347(ComponentImpl impl) {
            return impl.providerSlot347;
        }

        static Provider accessProviderSlot330(ComponentImpl impl) {
            return impl.providerSlot330;
        }

        /**
         * Filled by initializeProvidersFrom200, so this returns null if called before that method.
         */
        static Provider accessProvider213(ComponentImpl impl) {
            return impl.provider213;
        }

        static Provider accessProvider159(ComponentImpl impl) {
            return impl.provider159;
        }

        static Provider accessProvider210(ComponentImpl impl) {
            return impl.provider210;
        }

        static Provider accessProvider229(ComponentImpl impl) {
            return impl.provider229;
        }

        // Creates the double-checked providers for binding ids 100 to 199.
        private void initializeProvidersFrom100(ApplicationContextModule applicationContextModuleParam, UtilityModule utilityModule) {
            // The integer passed to SwitchingProvider selects which binding it produces. It must
            // equal the number in the field name, because the accessors expose the field by that
            // number.
            provider100 = DoubleCheck.provider(new SwitchingProvider(component, 100));
            provider104 = DoubleCheck.provider(new SwitchingProvider(component, 104));
            provider103 = DoubleCheck.provider(new SwitchingProvider(component, 103));
            provider105 = DoubleCheck.provider(new SwitchingProvider(component, 105));
            provider102 = DoubleCheck.provider(new SwitchingProvider(component, 102));
            provider101 = DoubleCheck.provider(new SwitchingProvider(component, 101));
            provider106 = DoubleCheck.provider(new SwitchingProvider(component, 106));
            provider107 = DoubleCheck.provider(new SwitchingProvider(component, 107));
            provider108 = DoubleCheck.provider(new SwitchingProvider(component, 108));
            provider109 = DoubleCheck.provider(new SwitchingProvider(component, 109));
            provider111 = DoubleCheck.provider(new SwitchingProvider(component, 111));
            provider110 = DoubleCheck.provider(new SwitchingProvider(component, 110));
            provider112 = DoubleCheck.provider(new SwitchingProvider(component, 112));
            provider113 = DoubleCheck.provider(new SwitchingProvider(component, 113));
            provider114 = DoubleCheck.provider(new SwitchingProvider(component, 114));
            provider117 = DoubleCheck.provider(new SwitchingProvider(component, 117));
            provider118 = DoubleCheck.provider(new SwitchingProvider(component, 118));
            provider116 = DoubleCheck.provider(new SwitchingProvider(component, 116));
            provider115 = DoubleCheck.provider(new SwitchingProvider(component, 115));
            provider119 = DoubleCheck.provider(new SwitchingProvider(component, 119));
            provider124 = DoubleCheck.provider(new SwitchingProvider(component, 124));
            provider123 = DoubleCheck.provider(new SwitchingProvider(component, 123));
            provider122 = DoubleCheck.provider(new SwitchingProvider(component, 122));
            provider121 = DoubleCheck.provider(new SwitchingProvider(component, 121));
            provider127 = DoubleCheck.provider(new SwitchingProvider(component, 127));
            provider126 = DoubleCheck.provider(new SwitchingProvider(component, 126));
            provider125 = DoubleCheck.provider(new SwitchingProvider(component, 125));
            // Although 120 is assigned after 121–127, that is harmless. No wrapper is asked for a
            // value while this method is running.
            provider120 = DoubleCheck.provider(new SwitchingProvider(component, 120));
            provider128 = DoubleCheck.provider(new SwitchingProvider(component, 128));
            provider129 = DoubleCheck.provider(new SwitchingProvider(component, 129));
            provider130 = DoubleCheck.provider(new SwitchingProvider(component, 130));
            provider131 = DoubleCheck.provider(new SwitchingProvider(component, 131));
            provider132 = DoubleCheck.provider(new SwitchingProvider(component, 132));
            provider134 = DoubleCheck.provider(new SwitchingProvider(component, 134));
            provider133 = DoubleCheck.provider(new SwitchingProvider(component, 133));
            provider136 = DoubleCheck.provider(new SwitchingProvider(component, 136));
            provider135 = DoubleCheck.provider(new SwitchingProvider(component, 135));
            provider137 = DoubleCheck.provider(new SwitchingProvider(component, 137));
            provider138 = DoubleCheck.provider(new SwitchingProvider(component, 138));
            provider139 = DoubleCheck.provider(new SwitchingProvider(component, 139));
            provider140 = DoubleCheck.provider(new SwitchingProvider(component, 140));
            provider142 = DoubleCheck.provider(new SwitchingProvider(component, 142));
            provider143 = DoubleCheck.provider(new SwitchingProvider(component, 143));
            provider148 = DoubleCheck.provider(new SwitchingProvider(component, 148));
            provider147 = DoubleCheck.provider(new SwitchingProvider(component, 147));
            provider146 = DoubleCheck.provider(new SwitchingProvider(component, 146));
            provider145 = DoubleCheck.provider(new SwitchingProvider(component, 145));
            provider144 = DoubleCheck.provider(new SwitchingProvider(component, 144));
            provider149 = DoubleCheck.provider(new SwitchingProvider(component, 149));
            // Id 141 comes after 149 here. As elsewhere, the position only matters if some code
            // reads the field between these assignments.
            provider141 = DoubleCheck.provider(new SwitchingProvider(component, 141));
            provider150 = DoubleCheck.provider(new SwitchingProvider(component, 150));
            provider151 = DoubleCheck.provider(new SwitchingProvider(component, 151));
            provider152 = DoubleCheck.provider(new SwitchingProvider(component, 152));
            provider158 = DoubleCheck.provider(new SwitchingProvider(component, 158));
            provider157 = DoubleCheck.provider(new SwitchingProvider(component, 157));
            provider160 = DoubleCheck.provider(new SwitchingProvider(component, 160));
            provider159 = DoubleCheck.provider(new SwitchingProvider(component, 159));
            provider156 = DoubleCheck.provider(new SwitchingProvider(component, 156));
            provider161 = DoubleCheck.provider(new SwitchingProvider(component, 161));
            provider162 = DoubleCheck.provider(new SwitchingProvider(component, 162));
            provider163 = DoubleCheck.provider(new SwitchingProvider(component, 163));
            provider164 = DoubleCheck.provider(new SwitchingProvider(component, 164));
            provider155 = DoubleCheck.provider(new SwitchingProvider(component, 155));
            provider154 = DoubleCheck.provider(new SwitchingProvider(component, 154));
            provider153 = DoubleCheck.provider(new SwitchingProvider(component, 153));
            provider165 = DoubleCheck.provider(new SwitchingProvider(component, 165));
            provider168 = DoubleCheck.provider(new SwitchingProvider(component, 168));
            provider169 = DoubleCheck.provider(new SwitchingProvider(component, 169));
            provider167 = DoubleCheck.provider(new SwitchingProvider(component, 167));
            provider170 = DoubleCheck.provider(new SwitchingProvider(component, 170));
            provider166 = DoubleCheck.provider(new SwitchingProvider(component, 166));
            provider173 = DoubleCheck.provider(new SwitchingProvider(component, 173));
            provider174 = DoubleCheck.provider(new SwitchingProvider(component, 174));
            provider175 = DoubleCheck.provider(new SwitchingProvider(component, 175));
            provider176 = DoubleCheck.provider(new SwitchingProvider(component, 176));
            provider177 = DoubleCheck.provider(new SwitchingProvider(component, 177));
            provider172 = DoubleCheck.provider(new SwitchingProvider(component, 172));
            provider183 = DoubleCheck.provider(new SwitchingProvider(component, 183));
            provider182 = DoubleCheck.provider(new SwitchingProvider(component, 182));
            provider181 = DoubleCheck.provider(new SwitchingProvider(component, 181));
            provider184 = DoubleCheck.provider(new SwitchingProvider(component, 184));
            provider185 = DoubleCheck.provider(new SwitchingProvider(component, 185));
            provider186 = DoubleCheck.provider(new SwitchingProvider(component, 186));
            provider180 = DoubleCheck.provider(new SwitchingProvider(component, 180));
            provider179 = DoubleCheck.provider(new SwitchingProvider(component, 179));
            provider187 = DoubleCheck.provider(new SwitchingProvider(component, 187));
            provider178 = DoubleCheck.provider(new SwitchingProvider(component, 178));
            provider189 = DoubleCheck.provider(new SwitchingProvider(component, 189));
            provider190 = DoubleCheck.provider(new SwitchingProvider(component, 190));
            provider188 = DoubleCheck.provider(new SwitchingProvider(component, 188));
            provider192 = DoubleCheck.provider(new SwitchingProvider(component, 192));
            provider191 = DoubleCheck.provider(new SwitchingProvider(component, 191));
            provider198 = DoubleCheck.provider(new SwitchingProvider(component, 198));
            provider197 = DoubleCheck.provider(new SwitchingProvider(component, 197));
            provider196 = DoubleCheck.provider(new SwitchingProvider(component, 196));
            provider199 = DoubleCheck.provider(new SwitchingProvider(component, 199));
            provider195 = DoubleCheck.provider(new SwitchingProvider(component, 195));
            provider194 = DoubleCheck.provider(new SwitchingProvider(component, 194));
            provider193 = DoubleCheck.provider(new SwitchingProvider(component, 193));
            // This is the last assignment in the range. Code that reads provider171 through
            // accessProvider171 before this point sees null.
            provider171 = DoubleCheck.provider(new SwitchingProvider(component, 171));
        }

        /**
         * Returns the module stored at construction. The value never changes because the field is
         * final.
         */
        static ApplicationContextModule accessApplicationContextModule(ComponentImpl impl) {
            return impl.applicationContextModule;
        }

        static Provider accessProviderSlot565(ComponentImpl impl) {
            return impl.providerSlot565;
        }

        static Provider accessProvider149(ComponentImpl impl) {
            return impl.provider149;
        }

        static Provider accessProviderSlot350(ComponentImpl impl) {
            return impl.providerSlot350;
        }

        static Provider accessProviderSlot484(ComponentImpl impl) {
            return impl.providerSlot484;
        }

        static Provider accessProviderSlot567(ComponentImpl impl) {
            return impl.providerSlot567;
        }

        static Provider accessProviderSlot382(ComponentImpl impl) {
            return impl.providerSlot382;
        }

        static Provider accessProviderSlot433(ComponentImpl impl) {
            return impl.providerSlot433;
        }

        static Provider accessProvider157(ComponentImpl impl) {
            return impl.provider157;
        }

        static Provider accessProviderSlot492(ComponentImpl impl) {
            return impl.providerSlot492;
        }

        static Provider accessProviderSlot512(ComponentImpl impl) {
            return impl.providerSlot512;
        }

        // Creates the double-checked providers for binding ids 200 to 299.
        private void initializeProvidersFrom200(ApplicationContextModule applicationContextModuleParam, UtilityModule utilityModule) {
            // The hundreds block starts with 201 rather than 200. Since the wrappers are lazy, the
            // order of creation does not change which instance any caller receives.
            provider201 = DoubleCheck.provider(new SwitchingProvider(component, 201));
            provider202 = DoubleCheck.provider(new SwitchingProvider(component, 202));
            provider204 = DoubleCheck.provider(new SwitchingProvider(component, 204));
            provider203 = DoubleCheck.provider(new SwitchingProvider(component, 203));
            provider200 = DoubleCheck.provider(new SwitchingProvider(component, 200));
            provider205 = DoubleCheck.provider(new SwitchingProvider(component, 205));
            provider206 = DoubleCheck.provider(new SwitchingProvider(component, 206));
            provider207 = DoubleCheck.provider(new SwitchingProvider(component, 207));
            provider209 = DoubleCheck.provider(new SwitchingProvider(component, 209));
            provider210 = DoubleCheck.provider(new SwitchingProvider(component, 210));
            provider208 = DoubleCheck.provider(new SwitchingProvider(component, 208));
            provider211 = DoubleCheck.provider(new SwitchingProvider(component, 211));
            provider214 = DoubleCheck.provider(new SwitchingProvider(component, 214));
            provider213 = DoubleCheck.provider(new SwitchingProvider(component, 213));
            provider215 = DoubleCheck.provider(new SwitchingProvider(component, 215));
            provider212 = DoubleCheck.provider(new SwitchingProvider(component, 212));
            provider221 = DoubleCheck.provider(new SwitchingProvider(component, 221));
            provider220 = DoubleCheck.provider(new SwitchingProvider(component, 220));
            provider219 = DoubleCheck.provider(new SwitchingProvider(component, 219));
            provider222 = DoubleCheck.provider(new SwitchingProvider(component, 222));
            provider223 = DoubleCheck.provider(new SwitchingProvider(component, 223));
            provider218 = DoubleCheck.provider(new SwitchingProvider(component, 218));
            provider217 = DoubleCheck.provider(new SwitchingProvider(component, 217));
            provider216 = DoubleCheck.provider(new SwitchingProvider(component, 216));
            provider227 = DoubleCheck.provider(new SwitchingProvider(component, 227));
            provider226 = DoubleCheck.provider(new SwitchingProvider(component, 226));
            // These ids are assigned in descending runs, such as 227 down to 224. Each field still
            // has to match its own id.
            provider225 = DoubleCheck.provider(new SwitchingProvider(component, 225));
            provider224 = DoubleCheck.provider(new SwitchingProvider(component, 224));
            provider228 = DoubleCheck.provider(new SwitchingProvider(component, 228));
            provider229 = DoubleCheck.provider(new SwitchingProvider(component, 229));
            // Each field here holds a memoising wrapper. Calling get() twice on it returns the
            // same object, so callers can cache either the Provider or its result.
            provider230 = DoubleCheck.provider(new SwitchingProvider(component, 230));
            provider231 = DoubleCheck.provider(new SwitchingProvider(component, 231));
            provider234 = DoubleCheck.provider(new SwitchingProvider(component, 234));
            provider233 = DoubleCheck.provider(new SwitchingProvider(component, 233));
            provider232 = DoubleCheck.provider(new SwitchingProvider(component, 232));
            provider235 = DoubleCheck.provider(new SwitchingProvider(component, 235));
            provider236 = DoubleCheck.provider(new SwitchingProvider(component, 236));
            provider238 = DoubleCheck.provider(new SwitchingProvider(component, 238));
            provider237 = DoubleCheck.provider(new SwitchingProvider(component, 237));
            provider239 = DoubleCheck.provider(new SwitchingProvider(component, 239));
            provider240 = DoubleCheck.provider(new SwitchingProvider(component, 240));
            provider241 = DoubleCheck.provider(new SwitchingProvider(component, 241));
            provider242 = DoubleCheck.provider(new SwitchingProvider(component, 242));
            provider243 = DoubleCheck.provider(new SwitchingProvider(component, 243));
            provider245 = DoubleCheck.provider(new SwitchingProvider(component, 245));
            provider244 = DoubleCheck.provider(new SwitchingProvider(component, 244));
            provider250 = DoubleCheck.provider(new SwitchingProvider(component, 250));
            provider249 = DoubleCheck.provider(new SwitchingProvider(component, 249));
            provider248 = DoubleCheck.provider(new SwitchingProvider(component, 248));
            provider247 = DoubleCheck.provider(new SwitchingProvider(component, 247));
            provider246 = DoubleCheck.provider(new SwitchingProvider(component, 246));
            provider254 = DoubleCheck.provider(new SwitchingProvider(component, 254));
            provider253 = DoubleCheck.provider(new SwitchingProvider(component, 253));
            provider252 = DoubleCheck.provider(new SwitchingProvider(component, 252));
            provider251 = DoubleCheck.provider(new SwitchingProvider(component, 251));
            provider255 = DoubleCheck.provider(new SwitchingProvider(component, 255));
            provider256 = DoubleCheck.provider(new SwitchingProvider(component, 256));
            provider257 = DoubleCheck.provider(new SwitchingProvider(component, 257));
            provider258 = DoubleCheck.provider(new SwitchingProvider(component, 258));
            provider259 = DoubleCheck.provider(new SwitchingProvider(component, 259));
            provider260 = DoubleCheck.provider(new SwitchingProvider(component, 260));
            provider261 = DoubleCheck.provider(new SwitchingProvider(component, 261));
            provider262 = DoubleCheck.provider(new SwitchingProvider(component, 262));
            provider263 = DoubleCheck.provider(new SwitchingProvider(component, 263));
            provider264 = DoubleCheck.provider(new SwitchingProvider(component, 264));
            provider265 = DoubleCheck.provider(new SwitchingProvider(component, 265));
            provider267 = DoubleCheck.provider(new SwitchingProvider(component, 267));
            provider269 = DoubleCheck.provider(new SwitchingProvider(component, 269));
            provider270 = DoubleCheck.provider(new SwitchingProvider(component, 270));
            provider271 = DoubleCheck.provider(new SwitchingProvider(component, 271));
            provider272 = DoubleCheck.provider(new SwitchingProvider(component, 272));
            provider268 = DoubleCheck.provider(new SwitchingProvider(component, 268));
            provider266 = DoubleCheck.provider(new SwitchingProvider(component, 266));
            provider273 = DoubleCheck.provider(new SwitchingProvider(component, 273));
            provider274 = DoubleCheck.provider(new SwitchingProvider(component, 274));
            provider275 = DoubleCheck.provider(new SwitchingProvider(component, 275));
            provider276 = DoubleCheck.provider(new SwitchingProvider(component, 276));
            // Ids 277–279 are assigned in reverse. Reordering these lines does not affect
            // behaviour as long as each id stays with its own field.
            provider279 = DoubleCheck.provider(new SwitchingProvider(component, 279));
            provider278 = DoubleCheck.provider(new SwitchingProvider(component, 278));
            provider277 = DoubleCheck.provider(new SwitchingProvider(component, 277));
            provider280 = DoubleCheck.provider(new SwitchingProvider(component, 280));
            provider281 = DoubleCheck.provider(new SwitchingProvider(component, 281));
            provider282 = DoubleCheck.provider(new SwitchingProvider(component, 282));
            provider283 = DoubleCheck.provider(new SwitchingProvider(component, 283));
            provider284 = DoubleCheck.provider(new SwitchingProvider(component, 284));
            provider288 = DoubleCheck.provider(new SwitchingProvider(component, 288));
            provider287 = DoubleCheck.provider(new SwitchingProvider(component, 287));
            provider286 = DoubleCheck.provider(new SwitchingProvider(component, 286));
            provider285 = DoubleCheck.provider(new SwitchingProvider(component, 285));
            provider289 = DoubleCheck.provider(new SwitchingProvider(component, 289));
            provider290 = DoubleCheck.provider(new SwitchingProvider(component, 290));
            provider291 = DoubleCheck.provider(new SwitchingProvider(component, 291));
            provider292 = DoubleCheck.provider(new SwitchingProvider(component, 292));
            provider294 = DoubleCheck.provider(new SwitchingProvider(component, 294));
            provider293 = DoubleCheck.provider(new SwitchingProvider(component, 293));
            provider295 = DoubleCheck.provider(new SwitchingProvider(component, 295));
            provider296 = DoubleCheck.provider(new SwitchingProvider(component, 296));
            provider297 = DoubleCheck.provider(new SwitchingProvider(component, 297));
            provider298 = DoubleCheck.provider(new SwitchingProvider(component, 298));
            // When this method returns, every providerNNN field for 200–299 is non-null. Code that
            // relies on that, including accessProvider204, accessProvider210, accessProvider213,
            // accessProvider229 and accessProvider295, is only valid after this call.
            provider299 = DoubleCheck.provider(new SwitchingProvider(component, 299));
        }

        /**
         * Returns null if called before initializeProvidersFrom100 has run.
         */
        static Provider accessProvider112(ComponentImpl impl) {
            return impl.provider112;
        }

        static Provider accessProviderSlot436(ComponentImpl impl) {
            return impl.providerSlot436;
        }

        /**
         * provider171 is the final assignment in initializeProvidersFrom100. Until that method
         * completes, this accessor returns null.
         */
        static Provider accessProvider171(ComponentImpl impl) {
            return impl.provider171;
        }

        static Provider accessProviderSlot357(ComponentImpl impl) {
            return impl.providerSlot357;
        }

        static Provider accessProviderSlot486(ComponentImpl impl) {
            return impl.providerSlot486;
        }

        /**
         * provider295 is filled near the end of initializeProvidersFrom200.
         */
        static Provider accessProvider295(ComponentImpl impl) {
            return impl.provider295;
        }

        /**
         * Filled early in initializeProvidersFrom200. The result is the shared DoubleCheck wrapper
         * itself, not a new provider.
         */
        static Provider accessProvider204(ComponentImpl impl) {
            return impl.provider204;
        }

        /**
         * Filled by initializeProvidersFrom100. Repeated calls return the same Provider object.
         */
        static Provider accessProvider182(ComponentImpl impl) {
            return impl.provider182;
        }

        static Provider accessProvider160(ComponentImpl impl) {
            return impl.provider160;
        }

        /**
         * Filled by initializeProvidersFrom100. The returned Provider memoises, so every get()
         * yields one instance.
         */
        static Provider accessProvider122(ComponentImpl impl) {
            return impl.provider122;
        }

        static Provider accessProviderSlot41(ComponentImpl impl) {
            return impl.providerSlot41;
        }
    }
}
