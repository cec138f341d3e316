package PrisaVel.res;

public final class R {
    public static final class attr {
        public static final int backgroundColor=0x7f010000;
        public static final int primaryTextColor=0x7f010001;
        public static final int secondaryTextColor=0x7f010002;
        public static final int keywords=0x7f010003;
        public static final int refreshInterval=0x7f010004;
    }
    public static final class drawable {
        public static final int a_1=0x7f020000;
        public static final int a_10=0x7f020001;
        public static final int a_11=0x7f020002;
        public static final int a_12=0x7f020003;
        public static final int a_13=0x7f020004;
        public static final int a_14=0x7f020005;
        public static final int a_15=0x7f020006;
        public static final int a_16=0x7f020007;
        public static final int a_17=0x7f020008;
        public static final int a_18=0x7f020009;
        public static final int a_19=0x7f02000a;
        public static final int a_2=0x7f02000b;
        public static final int a_20=0x7f02000c;
        public static final int a_21=0x7f02000d;
        public static final int a_22=0x7f02000e;
        public static final int a_23=0x7f02000f;
        public static final int a_24=0x7f020010;
        public static final int a_25=0x7f020011;
        public static final int a_26=0x7f020012;
        public static final int a_27=0x7f020013;
        public static final int a_28=0x7f020014;
        public static final int a_29=0x7f020015;
        public static final int a_3=0x7f020016;
        public static final int a_30=0x7f020017;
        public static final int a_31=0x7f020018;
        public static final int a_32=0x7f020019;
        public static final int a_33=0x7f02001a;
        public static final int a_34=0x7f02001b;
        public static final int a_35=0x7f02001c;
        public static final int a_36=0x7f02001d;
        public static final int a_37=0x7f02001e;
        public static final int a_38=0x7f02001f;
        public static final int a_39=0x7f020020;
        public static final int a_4=0x7f020021;
        public static final int a_40=0x7f020022;
        public static final int a_41=0x7f020023;
        public static final int a_42=0x7f020024;
        public static final int a_5=0x7f020025;
        public static final int a_6=0x7f020026;
        public static final int a_7=0x7f020027;
        public static final int a_8=0x7f020028;
        public static final int a_9=0x7f020029;
        public static final int donate=0x7f02002a;
        public static final int ic_fb=0x7f02002b;
        public static final int icon=0x7f02002c;
        public static final int icon_old=0x7f02002d;
        public static final int pubblicita=0x7f02002e;
        public static final int pubblicita_en=0x7f02002f;
        public static final int sfondo=0x7f020030;
    }
    public static final class id {
        public static final int ImageView01=0x7f050009;
        public static final int LinearLayout01=0x7f050005;
        public static final int ad=0x7f050002;
        public static final int data=0x7f050001;
        public static final int dataPresuntaParto=0x7f050010;
        public static final int data_settimana=0x7f050003;
        public static final int dateDisplay=0x7f05000f;
        public static final int examplegallery=0x7f050006;
        public static final int grazie=0x7f05000d;
        public static final int image=0x7f050004;
        public static final int immagine=0x7f05000c;
        public static final int label=0x7f050000;
        public static final int myvideoview=0x7f050013;
        public static final int pubblicita=0x7f05000a;
        public static final int settimana=0x7f050007;
        public static final int settimaneAttuali=0x7f050011;
        public static final int ultimamestruazione=0x7f05000b;
        public static final int view=0x7f050012;
        public static final int visualizzavideo=0x7f050008;
        public static final int webdonate=0x7f05000e;
    }
    public static final class layout {
        public static final int action_list_item=0x7f030000;
        public static final int dettaglio_settimane=0x7f030001;
        public static final int immagine=0x7f030002;
        public static final int immagini=0x7f030003;
        public static final int main=0x7f030004;
        public static final int thanks_dev=0x7f030005;
        public static final int ultimamestruazione=0x7f030006;
        public static final int visualizza_video=0x7f030007;
    }
    public static final class string {
        public static final int about=0x7f04001c;
        public static final int aboutactivity_app_category=0x7f040001;
        public static final int aboutactivity_author=0x7f040003;
        public static final int aboutactivity_authoremail=0x7f040006;
        public static final int aboutactivity_authoremail_summary=0x7f040007;
        public static final int aboutactivity_authorsite=0x7f040004;
        public static final int aboutactivity_authorsite_summary=0x7f040005;
        public static final int aboutactivity_info_category=0x7f040000;
        public static final int aboutactivity_othersinfo=0x7f040008;
        public static final int aboutactivity_version=0x7f040002;
        public static final int allow=0x7f04000e;
        public static final int app_name=0x7f040009;
        public static final int application_error=0x7f04000f;
        public static final int buyWidget=0x7f04001b;
        public static final int buy_button=0x7f040012;
        public static final int check_license=0x7f04000b;
        public static final int checking_license=0x7f04000c;
        public static final int connessioneAssenteVideo=0x7f040023;
        public static final int dataFutura=0x7f040018;
        public static final int dataNonCorretta=0x7f040019;
        public static final int dataPresuntaParto=0x7f040015;
        public static final int dont_allow=0x7f04000d;
        public static final int facebook=0x7f04001f;
        public static final int giorni=0x7f040017;
        public static final int grazie=0x7f040022;
        public static final int guradaVideo=0x7f04001e;
        public static final int info=0x7f040021;
        public static final int lingua=0x7f04000a;
        public static final int quit_button=0x7f040013;
        public static final int settimana=0x7f04001d;
        public static final int settimane=0x7f040016;
        public static final int thanksdev=0x7f040020;
        public static final int ultimaMestruazione=0x7f040014;
        public static final int unlicensed_dialog_body=0x7f040011;
        public static final int unlicensed_dialog_title=0x7f040010;
        public static final int vaiSettimana=0x7f04001a;
    }
    public static final class styleable {
        /** Attributes that can be used with a GalleryTheme.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #GalleryTheme_android_galleryItemBackground android:galleryItemBackground}</code></td><td></td></tr>
           </table>
           @see #GalleryTheme_android_galleryItemBackground
         */
        public static final int[] GalleryTheme = {
            0x0101004c
        };
        /**
          <p>This symbol is the offset where the <code>android.R.attr.galleryItemBackground</code>
          attribute's value can be found in the <code>GalleryTheme</code> array.
          @attr name android:galleryItemBackground
        */
        public static final int GalleryTheme_android_galleryItemBackground = 0;

        /** Attributes that can be used with a com_admob_android_ads_AdView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_backgroundColor PrisaVel:backgroundColor}</code></td><td></td></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_primaryTextColor PrisaVel:primaryTextColor}</code></td><td></td></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_secondaryTextColor PrisaVel:secondaryTextColor}</code></td><td></td></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_keywords PrisaVel:keywords}</code></td><td></td></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_refreshInterval PrisaVel:refreshInterval}</code></td><td></td></tr>
           </table>
           @see #com_admob_android_ads_AdView_backgroundColor
           @see #com_admob_android_ads_AdView_primaryTextColor
           @see #com_admob_android_ads_AdView_secondaryTextColor
           @see #com_admob_android_ads_AdView_keywords
           @see #com_admob_android_ads_AdView_refreshInterval
         */
        public static final int[] com_admob_android_ads_AdView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004
        };
        /**
          <p>This symbol is the offset where the <code>{@link PrisaVel.res.R.attr#backgroundColor}</code>
          attribute's value can be found in the <code>com_admob_android_ads_AdView</code> array.
          @attr name PrisaVel:backgroundColor
        */
        public static final int com_admob_android_ads_AdView_backgroundColor = 0;
        /**
          <p>This symbol is the offset where the <code>{@link PrisaVel.res.R.attr#primaryTextColor}</code>
          attribute's value can be found in the <code>com_admob_android_ads_AdView</code> array.
          @attr name PrisaVel:primaryTextColor
        */
        public static final int com_admob_android_ads_AdView_primaryTextColor = 1;
        /**
          <p>This symbol is the offset where the <code>{@link PrisaVel.res.R.attr#secondaryTextColor}</code>
          attribute's value can be found in the <code>com_admob_android_ads_AdView</code> array.
          @attr name PrisaVel:secondaryTextColor
        */
        public static final int com_admob_android_ads_AdView_secondaryTextColor = 2;
        /**
          <p>This symbol is the offset where the <code>{@link PrisaVel.res.R.attr#keywords}</code>
          attribute's value can be found in the <code>com_admob_android_ads_AdView</code> array.
          @attr name PrisaVel:keywords
        */
        public static final int com_admob_android_ads_AdView_keywords = 3;
        /**
          <p>This symbol is the offset where the <code>{@link PrisaVel.res.R.attr#refreshInterval}</code>
          attribute's value can be found in the <code>com_admob_android_ads_AdView</code> array.
          @attr name PrisaVel:refreshInterval
        */
        public static final int com_admob_android_ads_AdView_refreshInterval = 4;
    };
}
