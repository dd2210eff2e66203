/*
 * Maps Android layout resource ids to the ViewDataBinding classes that bind them. A static
 * initializer fills INTERNAL_LAYOUT_ID_LOOKUP once, at class load, turning each R.layout id into a
 * dense internal id from 1 to 156, so every lookup depends on it having run. The single-view
 * getDataBinder reads the root view's tag, splits the internal id into blocks of 50, and hands the
 * third block to getDataBinderForLayouts101To150. The View[] overload serves the two layouts whose
 * bindings take view arrays. getLayoutId maps a tag back to a resource id, and collectDependencies
 * adds the baseAdapters mapper.
 */
package nl.jalsatra.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AccountMenuItemSubMenuBindingImpl;
import app.databinding.AccountSettingsBinding;
import app.databinding.ActionButtonBinding;
import app.databinding.ActivityOrderSuccessBinding;
import app.databinding.ActivityPlayBinding;
import app.databinding.ArrowRowBinding;
import app.databinding.FenvoRaBinding2;
import app.databinding.BallBinding;
import app.databinding.BallNumberBinding;
import app.databinding.BlueBarBinding;
import app.databinding.BlueBarBinding2;
import app.databinding.BlueBarBinding3;
import app.databinding.BlueBarTitleBindingImpl;
import app.databinding.BlueBarVideoBinding;
import app.databinding.BonusFactorBinding;
import app.databinding.ButtonBinding3;
import app.databinding.CalendarBinding2;
import app.databinding.CalendarSheetBinding;
import app.databinding.CardButtonBinding;
import app.databinding.ProgressStepsBinding;
import app.databinding.ChangePasswordBinding3;
import app.databinding.ChangedCredentialsBinding;
import app.databinding.CheckResultButtonBinding;
import app.databinding.CloseButtonBinding;
import app.databinding.CountdownBinding;
import app.databinding.DateHeaderBinding;
import app.databinding.DebugSettingsBinding;
import app.databinding.DelayedDrawBinding;
import app.databinding.DepositBinding;
import app.databinding.DepositFragmentBinding;
import app.databinding.DoneItemBinding;
import app.databinding.DoneStatusBindingImpl;
import app.databinding.DrawBallsBinding;
import app.databinding.DrawResultBinding;
import app.databinding.DrawResultBinding3;
import app.databinding.DrawResultItemBinding;
import app.databinding.DrawStatusBinding;
import app.databinding.DrawSummaryBinding;
import app.databinding.EmptyBallTextBinding;
import app.databinding.EmptyLayoutBinding;
import app.databinding.ErrorBinding2;
import app.databinding.ExplanationButtonsBinding;
import app.databinding.FingerprintBinding2;
import app.databinding.ForgotPasswordBinding2;
import app.databinding.FrameLayoutBinding;
import app.databinding.GameInfoOverviewBinding3;
import app.databinding.GameInfoOverviewBindingImpl;
import app.databinding.GameInfoPagingBinding2;
import app.databinding.GameInfoPagingBinding3;
import app.databinding.GameTileInfoBindingImpl;
import app.databinding.GroupActionsBinding;
import app.databinding.HomeBannerBinding;
import app.databinding.HomeBlockBinding2;
import app.databinding.HomeBlockBinding3;
import app.databinding.HomeBlockBinding4;
import app.databinding.HomeBlockExplanationBinding2;
import app.databinding.HomeContainerBinding;
import app.databinding.HomeDrawInfoBinding;
import app.databinding.HomeDrawResultBinding;
import app.databinding.HomeDuringDrawBinding;
import app.databinding.HomeFeatureBinding;
import app.databinding.HomeFragmentBinding;
import app.databinding.HomeFragmentBinding3;
import app.databinding.HomeFrameBindingImpl;
import app.databinding.HomeMaintenanceBinding;
import app.databinding.HomePageBlockBinding;
import app.databinding.HomePageBlockBinding2;
import app.databinding.HomeToolbarBindingImpl;
import app.databinding.IconTextBinding;
import app.databinding.IconTextItemBinding;
import app.databinding.ImageCaptionBinding;
import app.databinding.IncludeMyTicketPublishedCheckedResultBinding;
import app.databinding.IncludeMyTicketPublishedResultBinding;
import app.databinding.InfoCardBinding;
import app.databinding.InfoCardBinding2;
import app.databinding.LegalLineBinding;
import app.databinding.PlaySelectionBinding;
import app.databinding.ListItemBinding;
import app.databinding.LoadingBinding;
import app.databinding.LoginBindingImpl;
import app.databinding.LoginButtonBinding;
import app.databinding.LotteryItemBinding;
import app.databinding.MaintenanceBinding;
import app.databinding.MaintenanceBinding3;
import app.databinding.MaintenanceHomeBinding;
import app.databinding.MoreSectionBinding;
import app.databinding.MoreSectionsBinding;
import app.databinding.MyTicketIncludeBinding;
import app.databinding.MyTicketPublishedBinding;
import app.databinding.MyTicketResultBindingImpl;
import app.databinding.MyTicketsBinding2;
import app.databinding.NumberBallViewBinding;
import app.databinding.OnboardingBinding;
import app.databinding.OnboardingBinding4;
import app.databinding.OnboardingPagerBinding;
import app.databinding.OrderSuccessBinding2;
import app.databinding.PasswordExpiredBinding2;
import app.databinding.PasswordRulesBinding;
import app.databinding.PinEntryBinding2;
import app.databinding.PlayButtonBindingImpl;
import app.databinding.PlayOverviewCheckoutBindingImpl;
import app.databinding.PlayOverviewSubscriptionBinding2;
import app.databinding.PlayRetailCodeDetailBinding;
import app.databinding.PlayRetailCodeSuccessBinding2;
import app.databinding.PlayTicketTileBinding;
import app.databinding.PlayerBinding2;
import app.databinding.PrizeDigitsBinding2;
import app.databinding.ProfileBinding;
import app.databinding.ProfileBinding2;
import app.databinding.PullSheetBinding;
import app.databinding.RationaleBinding;
import app.databinding.ReadBarcodeBinding2;
import app.databinding.TicketSelectorBinding;
import app.databinding.RetailCodeCardBinding;
import app.databinding.RetailCodeDeleteConfirmationBinding2;
import app.databinding.RetailCodeDetailBindingImpl;
import app.databinding.RetailCodeErrorBinding;
import app.databinding.RetailCodeExpandedQrBinding;
import app.databinding.FenreDorOverviewBinding2;
import app.databinding.ScanBinding;
import app.databinding.ScanPageBinding;
import app.databinding.ScanTicketLoginBinding2;
import app.databinding.SettingItemBinding;
import app.databinding.SettingsFragmentBindingImpl;
import app.databinding.SettingsPromptBinding;
import app.databinding.SubscriptionCardBinding;
import app.databinding.SubscriptionInfoBindingImpl;
import app.databinding.TextPairBinding;
import app.databinding.TicketBallsBinding;
import app.databinding.TicketCarouselBinding2;
import app.databinding.TicketInfoBinding;
import app.databinding.TicketItemBinding2;
import app.databinding.TicketItemBindingImpl;
import app.databinding.TicketNumbersBinding;
import app.databinding.TicketPriceBinding;
import app.databinding.TicketResultBinding2;
import app.databinding.TicketResultBinding3;
import app.databinding.TicketResultDisclaimerBinding2;
import app.databinding.TicketRowBinding;
import app.databinding.TicketRowBinding2;
import app.databinding.TicketSubscriptionBinding;
import app.databinding.TicketsOverviewBinding2;
import app.databinding.TicketsResultOverviewBinding;
import app.databinding.TitleBinding;
import app.databinding.ToggleOptionsBinding;
import app.databinding.ToolbarBinding2;
import app.databinding.ToolbarBinding4;
import app.databinding.ToolbarBinding6;
import app.databinding.VerifyAgeBankBinding;
import app.databinding.VerifyAgeBinding2;
import app.databinding.VerifyAgeBinding6;
import app.databinding.VerifyAgeBindingImpl;
import app.databinding.VerifyAgeErrorBinding;
import app.databinding.VideoTileBinding;
import app.databinding.WalletVerifyAgeBinding2;
import app.databinding.WinningsBinding;

import nl.delotto.luckyday.R;

/**
 * Holds no instance fields, so every instance reads the same static table and the lookup methods
 * give the same answer whichever instance is asked. Each binding lookup ends in one of three ways:
 * it builds a new binding around the given view, it returns null when the layout is not one of the
 * listed ones, or it throws when the view's tag does not fit a listed layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 156 without gaps, in the order of the layout names. Zero is never
   * used because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not
   * a layout of this mapper". The value also picks the switch that must hold the layout's case: (1
   * - 1) / 50 = 0 puts this one in the first switch. Inserting a layout before this one would
   * shift every later id and can move cases across a block boundary.
   */
  private static final int LAYOUT_ACCOUNTAUTH0MFA = 1;

  private static final int LAYOUT_ACCOUNTMENUITEMVIEW = 2;

  private static final int LAYOUT_ACTIVITYDEPOSIT = 3;

  private static final int LAYOUT_ACTIVITYDEPOSITSUCCESS = 4;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYFRAGMENTWRAPPER = 6;

  private static final int LAYOUT_ACTIVITYHOME = 7;

  private static final int LAYOUT_ACTIVITYLOGINFAILED = 8;

  private static final int LAYOUT_ACTIVITYMODAL = 9;

  private static final int LAYOUT_ACTIVITYNOTCOMPATIBLE = 10;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONMIGRATIONRATIONALE = 11;

  private static final int LAYOUT_ACTIVITYONBOARDINGBASE = 12;

  private static final int LAYOUT_ACTIVITYORDERSUCCESS = 13;

  private static final int LAYOUT_ACTIVITYPAGEDGAMEINFO = 14;

  private static final int LAYOUT_ACTIVITYPLAY = 15;

  private static final int LAYOUT_ACTIVITYPLAYRETAILCODEDETAIL = 16;

  private static final int LAYOUT_ACTIVITYPLAYRETAILCODESUCCESS = 17;

  private static final int LAYOUT_ACTIVITYRATIONALE = 18;

  private static final int LAYOUT_ACTIVITYREADBARCODE = 19;

  private static final int LAYOUT_ACTIVITYRETAILCODEDETAIL = 20;

  private static final int LAYOUT_ACTIVITYRETAILQREXPANDED = 21;

  private static final int LAYOUT_ACTIVITYSCANTICKET = 22;

  private static final int LAYOUT_ACTIVITYSCANTICKETLOGIN = 23;

  private static final int LAYOUT_ACTIVITYSPEAKFRIEND = 24;

  private static final int LAYOUT_ACTIVITYSPLASH = 25;

  private static final int LAYOUT_ACTIVITYTICKETDETAIL = 26;

  private static final int LAYOUT_ACTIVITYTICKETSOVERVIEW = 27;

  private static final int LAYOUT_ACTIVITYTICKETSRESULTOVERVIEW = 28;

  private static final int LAYOUT_ACTIVITYUPGRADE = 29;

  private static final int LAYOUT_ACTIVITYVERIFYAGE = 30;

  private static final int LAYOUT_ACTIVITYVERIFYAGESUCCESS = 31;

  private static final int LAYOUT_ACTIVITYVIDEO = 32;

  private static final int LAYOUT_ALERTDIALOGEXISTINGSUBSCRIPTION = 33;

  private static final int LAYOUT_ALERTERROR = 34;

  private static final int LAYOUT_BALLROWBALL = 35;

  private static final int LAYOUT_BALLROWDRAWRESULT = 36;

  private static final int LAYOUT_BALLROWDRAWRESULTBALLVIEW = 37;

  private static final int LAYOUT_BONUSFACTORBALLVIEW = 38;

  private static final int LAYOUT_DIALOGFRAGMENTEXPLANATION = 39;

  private static final int LAYOUT_DIALOGFRAGMENTHOMEBLOCKEXPLANATION = 40;

  private static final int LAYOUT_DIALOGFRAGMENTPLAYOVERVIEW = 41;

  private static final int LAYOUT_DIALOGFRAGMENTPLAYOVERVIEWSUBSCRIPTION = 42;

  private static final int LAYOUT_DIALOGFRAGMENTRETAILCODEDELETECONFIRMATION = 43;

  private static final int LAYOUT_DIALOGPROFILEPICTURE = 44;

  private static final int LAYOUT_FRAGMENTACCOUNT = 45;

  private static final int LAYOUT_FRAGMENTACCOUNTMENUITEMSUBMENU = 46;

  private static final int LAYOUT_FRAGMENTAUTH0LOGIN = 47;

  private static final int LAYOUT_FRAGMENTBONUSGAMEINFOFIRSTSTEP = 48;

  private static final int LAYOUT_FRAGMENTBONUSGAMEINFOFOURTHSTEP = 49;

  /**
   * Id 50 is the last of block 0, since (50 - 1) / 50 = 0, so its case must stay in the first
   * switch of getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTBONUSGAMEINFOSECONDSTEP = 50;

  /**
   * Id 51 opens block 1, since (51 - 1) / 50 = 1, so its case lives in the second switch and not
   * beside id 50.
   */
  private static final int LAYOUT_FRAGMENTBONUSGAMEINFOTHIRDSTEP = 51;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 52;

  private static final int LAYOUT_FRAGMENTCHANGEDCREDENTIALS = 53;

  private static final int LAYOUT_FRAGMENTCLAIMPRIZE = 54;

  private static final int LAYOUT_FRAGMENTDEBUGSETTINGS = 55;

  private static final int LAYOUT_FRAGMENTEXPIREDPASSWORD = 56;

  private static final int LAYOUT_FRAGMENTFINGERPRINT = 57;

  private static final int LAYOUT_FRAGMENTGAMEINFOOVERVIEW = 58;

  private static final int LAYOUT_FRAGMENTGAMEPRIZESCHEME = 59;

  private static final int LAYOUT_FRAGMENTGAMEINFOFIRSTSTEP = 60;

  private static final int LAYOUT_FRAGMENTGAMEINFOFOURTHSTEP = 61;

  private static final int LAYOUT_FRAGMENTGAMEINFOSECONDSTEP = 62;

  private static final int LAYOUT_FRAGMENTGAMEINFOTHIRDSTEP = 63;

  private static final int LAYOUT_FRAGMENTHOME = 64;

  private static final int LAYOUT_FRAGMENTLOGIN = 65;

  private static final int LAYOUT_FRAGMENTMORE = 66;

  private static final int LAYOUT_FRAGMENTMYTICKETS = 67;

  private static final int LAYOUT_FRAGMENTONBOARDINGJACKPOT = 68;

  private static final int LAYOUT_FRAGMENTONBOARDINGSCAN = 69;

  private static final int LAYOUT_FRAGMENTONBOARDINGTICKETRESULTS = 70;

  private static final int LAYOUT_FRAGMENTORDERSUCCESS = 71;

  private static final int LAYOUT_FRAGMENTPINENTRY = 72;

  private static final int LAYOUT_FRAGMENTPROFILE = 73;

  private static final int LAYOUT_FRAGMENTRESULT = 74;

  private static final int LAYOUT_FRAGMENTRETAILCODESOVERVIEW = 75;

  private static final int LAYOUT_FRAGMENTSELECTBANKTOVERIFYAGE = 76;

  private static final int LAYOUT_FRAGMENTSETTINGS = 77;

  private static final int LAYOUT_FRAGMENTVERIFYAGEMESSAGE = 78;

  private static final int LAYOUT_FRAGMENTWALLET = 79;

  private static final int LAYOUT_HINTVIEW = 80;

  private static final int LAYOUT_INCLUDE4PAGESPAGEINDICATOR = 81;

  private static final int LAYOUT_INCLUDEACCOUNTSECTION = 82;

  private static final int LAYOUT_INCLUDEDEPOSITDONE = 83;

  private static final int LAYOUT_INCLUDELOGINTICKET = 84;

  private static final int LAYOUT_INCLUDEMORESECTION = 85;

  private static final int LAYOUT_INCLUDEMYTICKETPUBLISHEDCHECKEDRESULT = 86;

  private static final int LAYOUT_INCLUDEMYTICKETPUBLISHEDRESULT = 87;

  private static final int LAYOUT_INCLUDEMYTICKETRESULT = 88;

  private static final int LAYOUT_INCLUDEPASSWORDCHECK = 89;

  private static final int LAYOUT_INCLUDEPRIZECHECKER = 90;

  private static final int LAYOUT_INCLUDEPROFILEBUTTONSECTION = 91;

  private static final int LAYOUT_INCLUDEPROFILEHEADER = 92;

  private static final int LAYOUT_INCLUDEPROFILESECTION = 93;

  private static final int LAYOUT_INCLUDESETTINGSSECTION = 94;

  private static final int LAYOUT_INCLUDETICKETRESULTDRAWINFO = 95;

  private static final int LAYOUT_INCLUDETILEHOMEAFTERDRAW = 96;

  private static final int LAYOUT_INCLUDETILEHOMEBEFOREDRAW = 97;

  private static final int LAYOUT_INCLUDETILEHOMEDRAWDELAYED = 98;

  private static final int LAYOUT_INCLUDETILEHOMEDRAWINFO = 99;

  /**
   * Id 100 is the last of block 1, since 99 / 50 = 1. The next constant crosses into block 2.
   */
  private static final int LAYOUT_INCLUDETILEHOMEDRAWINFOCOUNTDOWNROW = 100;

  /**
   * Id 101 opens block 2, since 100 / 50 = 2. All ids from here through 150 are resolved by
   * getDataBinderForLayouts101To150 and not inline.
   */
  private static final int LAYOUT_INCLUDETILEHOMEDURINGDRAW = 101;

  private static final int LAYOUT_INCLUDETILEHOMERESPONSIBLEGAMING = 102;

  private static final int LAYOUT_INCLUDETOOLBAR = 103;

  private static final int LAYOUT_INCLUDETOOLBARRESULT = 104;

  private static final int LAYOUT_INCLUDETOOLBARTRANSPARENT = 105;

  private static final int LAYOUT_INCLUDETOOLBARWRAPPED = 106;

  private static final int LAYOUT_INCLUDEVERIFYAGEMESSAGE = 107;

  private static final int LAYOUT_ITEMCAROUSELDATE = 108;

  private static final int LAYOUT_ITEMDEPOSITPAYMENTMETHODCHILD = 109;

  private static final int LAYOUT_ITEMDEPOSITPAYMENTMETHODGROUP = 110;

  private static final int LAYOUT_ITEMHOMEBLOCKBACKGROUNDVISUAL = 111;

  private static final int LAYOUT_ITEMHOMEBLOCKBACKGROUNDVISUALGRADIENTFULL = 112;

  private static final int LAYOUT_ITEMHOMEBLOCKBACKGROUNDVISUALGRADIENTHALF = 113;

  private static final int LAYOUT_ITEMHOMEBLOCKFOREGROUNDVISUAL = 114;

  private static final int LAYOUT_ITEMHOMEBLOCKNOVISUAL = 115;

  private static final int LAYOUT_ITEMHOMEBLOCKOTHER = 116;

  private static final int LAYOUT_ITEMORDERSUCCESSTICKET = 117;

  private static final int LAYOUT_ITEMORDERSUMMARYTICKET = 118;

  private static final int LAYOUT_ITEMORDERTICKET = 119;

  private static final int LAYOUT_ITEMRETAILCODETICKET = 120;

  private static final int LAYOUT_ITEMRETAILCODESCODE = 121;

  private static final int LAYOUT_ITEMRETAILCODESHEADER = 122;

  private static final int LAYOUT_ITEMTICKETCHECKDRAWRESULT = 123;

  private static final int LAYOUT_ITEMTICKETNORESULT = 124;

  private static final int LAYOUT_ITEMTICKETPUBLISHEDCHECKEDRESULT = 125;

  private static final int LAYOUT_ITEMTICKETPUBLISHEDRESULT = 126;

  private static final int LAYOUT_ITEMTICKETRESULT = 127;

  private static final int LAYOUT_ITEMTICKETRESULTDISCLAIMER = 128;

  private static final int LAYOUT_ITEMTICKETRESULTNOTPLAYING = 129;

  private static final int LAYOUT_ITEMTICKETRESULTPLAYING = 130;

  private static final int LAYOUT_ITEMTICKETRESULTPLAYINGCHECKED = 131;

  private static final int LAYOUT_ITEMTICKETRESULTREPLAYTICKETS = 132;

  private static final int LAYOUT_ITEMTICKETRESULTSUBSCRIPTION = 133;

  private static final int LAYOUT_ITEMVERIFYAGESELECTBANK = 134;

  private static final int LAYOUT_NUMBERBALLVIEW = 135;

  private static final int LAYOUT_RESULTNUMBERBALLVIEW = 136;

  private static final int LAYOUT_SELECTEDNUMBERBALLVIEW = 137;

  private static final int LAYOUT_TILEGAMEINFOGENERIC = 138;

  private static final int LAYOUT_TILEGAMEINFOGENERICCARD = 139;

  private static final int LAYOUT_TILEPLAYTICKET = 140;

  private static final int LAYOUT_TILEPLAYTICKETCOLLAPSED = 141;

  private static final int LAYOUT_TILEPLAYTICKETEXPANDED = 142;

  private static final int LAYOUT_TILEPLAYTICKETHEADER = 143;

  private static final int LAYOUT_TILEPLAYTICKETSTICKYHEADER = 144;

  private static final int LAYOUT_VIEWCALENDARDIALOG = 145;

  /**
   * Id 146 is one of the two layouts whose binding is built from a View array. It appears in the
   * helper's switch, where the single view is wrapped as a one-element array, and again in the
   * View[] overload of getDataBinder.
   */
  private static final int LAYOUT_VIEWCAROUSELFRAME = 146;

  private static final int LAYOUT_VIEWERROR = 147;

  private static final int LAYOUT_VIEWLOADING = 148;

  private static final int LAYOUT_VIEWMAINTENANCE = 149;

  /**
   * Id 150 closes block 2, since 149 / 50 = 2. It is the last id the helper handles.
   */
  private static final int LAYOUT_VIEWNAVIGATIONSTEPPER = 150;

  /**
   * Id 151 opens block 3, since 150 / 50 = 3. It is resolved by the last inline switch of
   * getDataBinder.
   */
  private static final int LAYOUT_VIEWTICKETSCALENDAR = 151;

  /**
   * Id 152 is the other layout bound from a View array, so it is handled both in block 3 and in
   * the View[] overload.
   */
  private static final int LAYOUT_VIEWTICKETSCALENDARDAY = 152;

  private static final int LAYOUT_VIEWTICKETSCALENDARFRAME = 153;

  private static final int LAYOUT_VIEWTOGGLEBUTTON = 154;

  private static final int LAYOUT_VIEWVERIFYAGEERROR = 155;

  /**
   * Id 156 is the highest, and 155 / 50 = 3, so block 3 holds only ids 151 to 156 and no block 4
   * is tested. A layout numbered 157 would still fall in block 3, up to id 200. The capacity of
   * the lookup table equals this count.
   */
  private static final int LAYOUT_VIEWWALLETUPGRADEMAINTENANCE = 156;

  /**
   * Keys are R.layout resource ids and values are the internal ids. The initial capacity of 156
   * matches the number of put calls, so the table need not grow while the static block fills it.
   * Because get yields 0 for an absent key, a layout id from another module, or any stray int,
   * looks up to 0 and is rejected by the > 0 checks.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(156);

  static {
    // Runs once, when the class is first loaded and before any method can read the table. Each put
    // pairs one resource id with one constant. A layout left out here can never reach its case,
    // because its lookup returns 0 and getDataBinder returns null for it. SparseIntArray keeps its
    // entries sorted by key, so the order of these calls does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_auth0_mfa, LAYOUT_ACCOUNTAUTH0MFA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_menu_item_view, LAYOUT_ACCOUNTMENUITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deposit, LAYOUT_ACTIVITYDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deposit_success, LAYOUT_ACTIVITYDEPOSITSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment_wrapper, LAYOUT_ACTIVITYFRAGMENTWRAPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_failed, LAYOUT_ACTIVITYLOGINFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modal, LAYOUT_ACTIVITYMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_not_compatible, LAYOUT_ACTIVITYNOTCOMPATIBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_migration_rationale, LAYOUT_ACTIVITYNOTIFICATIONMIGRATIONRATIONALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding_base, LAYOUT_ACTIVITYONBOARDINGBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_success, LAYOUT_ACTIVITYORDERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paged_game_info, LAYOUT_ACTIVITYPAGEDGAMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play, LAYOUT_ACTIVITYPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_retail_code_detail, LAYOUT_ACTIVITYPLAYRETAILCODEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_retail_code_success, LAYOUT_ACTIVITYPLAYRETAILCODESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rationale, LAYOUT_ACTIVITYRATIONALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_barcode, LAYOUT_ACTIVITYREADBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retail_code_detail, LAYOUT_ACTIVITYRETAILCODEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retail_qr_expanded, LAYOUT_ACTIVITYRETAILQREXPANDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_ticket, LAYOUT_ACTIVITYSCANTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_ticket_login, LAYOUT_ACTIVITYSCANTICKETLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speak_friend, LAYOUT_ACTIVITYSPEAKFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_detail, LAYOUT_ACTIVITYTICKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tickets_overview, LAYOUT_ACTIVITYTICKETSOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tickets_result_overview, LAYOUT_ACTIVITYTICKETSRESULTOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade, LAYOUT_ACTIVITYUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_age, LAYOUT_ACTIVITYVERIFYAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_age_success, LAYOUT_ACTIVITYVERIFYAGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_existing_subscription, LAYOUT_ALERTDIALOGEXISTINGSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_error, LAYOUT_ALERTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ball_row_ball, LAYOUT_BALLROWBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ball_row_draw_result, LAYOUT_BALLROWDRAWRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ball_row_draw_result_ball_view, LAYOUT_BALLROWDRAWRESULTBALLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bonusfactor_ball_view, LAYOUT_BONUSFACTORBALLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_explanation, LAYOUT_DIALOGFRAGMENTEXPLANATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_home_block_explanation, LAYOUT_DIALOGFRAGMENTHOMEBLOCKEXPLANATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_play_overview, LAYOUT_DIALOGFRAGMENTPLAYOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_play_overview_subscription, LAYOUT_DIALOGFRAGMENTPLAYOVERVIEWSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_retail_code_delete_confirmation, LAYOUT_DIALOGFRAGMENTRETAILCODEDELETECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_profile_picture, LAYOUT_DIALOGPROFILEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_menu_item_sub_menu, LAYOUT_FRAGMENTACCOUNTMENUITEMSUBMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth0_login, LAYOUT_FRAGMENTAUTH0LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bonusgameinfo_first_step, LAYOUT_FRAGMENTBONUSGAMEINFOFIRSTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bonusgameinfo_fourth_step, LAYOUT_FRAGMENTBONUSGAMEINFOFOURTHSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bonusgameinfo_second_step, LAYOUT_FRAGMENTBONUSGAMEINFOSECONDSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bonusgameinfo_third_step, LAYOUT_FRAGMENTBONUSGAMEINFOTHIRDSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_changed_credentials, LAYOUT_FRAGMENTCHANGEDCREDENTIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_claim_prize, LAYOUT_FRAGMENTCLAIMPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_debug_settings, LAYOUT_FRAGMENTDEBUGSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expired_password, LAYOUT_FRAGMENTEXPIREDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fingerprint, LAYOUT_FRAGMENTFINGERPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_info_overview, LAYOUT_FRAGMENTGAMEINFOOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_prize_scheme, LAYOUT_FRAGMENTGAMEPRIZESCHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gameinfo_first_step, LAYOUT_FRAGMENTGAMEINFOFIRSTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gameinfo_fourth_step, LAYOUT_FRAGMENTGAMEINFOFOURTHSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gameinfo_second_step, LAYOUT_FRAGMENTGAMEINFOSECONDSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gameinfo_third_step, LAYOUT_FRAGMENTGAMEINFOTHIRDSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_tickets, LAYOUT_FRAGMENTMYTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_jackpot, LAYOUT_FRAGMENTONBOARDINGJACKPOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_scan, LAYOUT_FRAGMENTONBOARDINGSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_ticket_results, LAYOUT_FRAGMENTONBOARDINGTICKETRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_success, LAYOUT_FRAGMENTORDERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pin_entry, LAYOUT_FRAGMENTPINENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result, LAYOUT_FRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_retail_codes_overview, LAYOUT_FRAGMENTRETAILCODESOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_bank_to_verify_age, LAYOUT_FRAGMENTSELECTBANKTOVERIFYAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_age_message, LAYOUT_FRAGMENTVERIFYAGEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hint_view, LAYOUT_HINTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_4pages_page_indicator, LAYOUT_INCLUDE4PAGESPAGEINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_account_section, LAYOUT_INCLUDEACCOUNTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_deposit_done, LAYOUT_INCLUDEDEPOSITDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_login_ticket, LAYOUT_INCLUDELOGINTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_more_section, LAYOUT_INCLUDEMORESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_my_ticket_published_checked_result, LAYOUT_INCLUDEMYTICKETPUBLISHEDCHECKEDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_my_ticket_published_result, LAYOUT_INCLUDEMYTICKETPUBLISHEDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_my_ticket_result, LAYOUT_INCLUDEMYTICKETRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_password_check, LAYOUT_INCLUDEPASSWORDCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_prize_checker, LAYOUT_INCLUDEPRIZECHECKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_profile_button_section, LAYOUT_INCLUDEPROFILEBUTTONSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_profile_header, LAYOUT_INCLUDEPROFILEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_profile_section, LAYOUT_INCLUDEPROFILESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_settings_section, LAYOUT_INCLUDESETTINGSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_ticket_result_draw_info, LAYOUT_INCLUDETICKETRESULTDRAWINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_tile_home_after_draw, LAYOUT_INCLUDETILEHOMEAFTERDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_tile_home_before_draw, LAYOUT_INCLUDETILEHOMEBEFOREDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_tile_home_draw_delayed, LAYOUT_INCLUDETILEHOMEDRAWDELAYED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_tile_home_draw_info, LAYOUT_INCLUDETILEHOMEDRAWINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_tile_home_draw_info_count_down_row, LAYOUT_INCLUDETILEHOMEDRAWINFOCOUNTDOWNROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_tile_home_during_draw, LAYOUT_INCLUDETILEHOMEDURINGDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_tile_home_responsible_gaming, LAYOUT_INCLUDETILEHOMERESPONSIBLEGAMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar, LAYOUT_INCLUDETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_result, LAYOUT_INCLUDETOOLBARRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_transparent, LAYOUT_INCLUDETOOLBARTRANSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_wrapped, LAYOUT_INCLUDETOOLBARWRAPPED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_verify_age_message, LAYOUT_INCLUDEVERIFYAGEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carousel_date, LAYOUT_ITEMCAROUSELDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deposit_payment_method_child, LAYOUT_ITEMDEPOSITPAYMENTMETHODCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deposit_payment_method_group, LAYOUT_ITEMDEPOSITPAYMENTMETHODGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_block_background_visual, LAYOUT_ITEMHOMEBLOCKBACKGROUNDVISUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_block_background_visual_gradient_full, LAYOUT_ITEMHOMEBLOCKBACKGROUNDVISUALGRADIENTFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_block_background_visual_gradient_half, LAYOUT_ITEMHOMEBLOCKBACKGROUNDVISUALGRADIENTHALF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_block_foreground_visual, LAYOUT_ITEMHOMEBLOCKFOREGROUNDVISUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_block_no_visual, LAYOUT_ITEMHOMEBLOCKNOVISUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_block_other, LAYOUT_ITEMHOMEBLOCKOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_success_ticket, LAYOUT_ITEMORDERSUCCESSTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_summary_ticket, LAYOUT_ITEMORDERSUMMARYTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_ticket, LAYOUT_ITEMORDERTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_retail_code_ticket, LAYOUT_ITEMRETAILCODETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_retail_codes_code, LAYOUT_ITEMRETAILCODESCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_retail_codes_header, LAYOUT_ITEMRETAILCODESHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_check_draw_result, LAYOUT_ITEMTICKETCHECKDRAWRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_no_result, LAYOUT_ITEMTICKETNORESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_published_checked_result, LAYOUT_ITEMTICKETPUBLISHEDCHECKEDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_published_result, LAYOUT_ITEMTICKETPUBLISHEDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_result, LAYOUT_ITEMTICKETRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_result_disclaimer, LAYOUT_ITEMTICKETRESULTDISCLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_result_not_playing, LAYOUT_ITEMTICKETRESULTNOTPLAYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_result_playing, LAYOUT_ITEMTICKETRESULTPLAYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_result_playing_checked, LAYOUT_ITEMTICKETRESULTPLAYINGCHECKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_result_replay_tickets, LAYOUT_ITEMTICKETRESULTREPLAYTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_result_subscription, LAYOUT_ITEMTICKETRESULTSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_verify_age_select_bank, LAYOUT_ITEMVERIFYAGESELECTBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.number_ball_view, LAYOUT_NUMBERBALLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.result_number_ball_view, LAYOUT_RESULTNUMBERBALLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selected_number_ball_view, LAYOUT_SELECTEDNUMBERBALLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tile_game_info_generic, LAYOUT_TILEGAMEINFOGENERIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tile_game_info_generic_card, LAYOUT_TILEGAMEINFOGENERICCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tile_play_ticket, LAYOUT_TILEPLAYTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tile_play_ticket_collapsed, LAYOUT_TILEPLAYTICKETCOLLAPSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tile_play_ticket_expanded, LAYOUT_TILEPLAYTICKETEXPANDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tile_play_ticket_header, LAYOUT_TILEPLAYTICKETHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tile_play_ticket_sticky_header, LAYOUT_TILEPLAYTICKETSTICKYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_calendar_dialog, LAYOUT_VIEWCALENDARDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_carousel_frame, LAYOUT_VIEWCAROUSELFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_error, LAYOUT_VIEWERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading, LAYOUT_VIEWLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_maintenance, LAYOUT_VIEWMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_navigation_stepper, LAYOUT_VIEWNAVIGATIONSTEPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tickets_calendar, LAYOUT_VIEWTICKETSCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tickets_calendar_day, LAYOUT_VIEWTICKETSCALENDARDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tickets_calendar_frame, LAYOUT_VIEWTICKETSCALENDARFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toggle_button, LAYOUT_VIEWTOGGLEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_verify_age_error, LAYOUT_VIEWVERIFYAGEERROR);
    // The last of the 156 entries. Adding a layout means adding a put here, a constant, and a case
    // in the switch for its block. If the layout is bound from several root views, it also needs a
    // case in the View[] overload.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_wallet_upgrade_maintenance, LAYOUT_VIEWWALLETUPGRADEMAINTENANCE);
  }

  /**
   * Builds the binding for a single root view. The resource id is first translated to an internal
   * id, and unknown ids give null. The root view's tag must then be present and must equal
   * "layout/<name>_0" for that layout, or an exception is thrown. For example,
   * R.layout.fragment_home translates to 64, and (64 - 1) / 50 = 1 selects the second switch. A
   * view tagged "layout/fragment_home_0" then yields a new HomeFragmentBinding3 wrapping that view
   * with the given component.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // This is 0 for a resource id that was never put into the table, which covers layouts of
    // dependent modules as well as any stray int.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive internal id goes further. Every other id drops to the final return null
    // without touching the view, so a view without a tag is not an error for a layout this mapper
    // does not own.
    if(localizedLayoutId > 0) {
      // The tag is read once from the root view passed in. Each case then compares it with a fixed
      // string for its layout.
      final Object tag = view.getTag();
      // A missing tag is rejected before any block is chosen, so each case may assume a non-null
      // tag. This throws a RuntimeException, not the IllegalArgumentException used when a tag is
      // present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50; the first id is 1
      int block = (localizedLayoutId - 1) / 50;
      // Block 0 covers internal ids 1 to 50. For example, activity_play has id 15, and (15 - 1) /
      // 50 = 0 routes it here. Splitting by blocks keeps each switch to at most 50 cases.
      if(block == 0) {
        switch(localizedLayoutId) {
          // Each case follows one pattern: compare the tag with the layout's literal, construct
          // the binding on a match, and throw otherwise. The literal is the receiver of equals, so
          // a tag of another type, such as an Integer, simply fails the comparison and leads to
          // the throw.
          case  LAYOUT_ACCOUNTAUTH0MFA: {
            // Only the "_0" form of this layout's tag is accepted. The literal repeats the layout
            // name used for the R.layout key, so renaming the layout means changing both this
            // string and its put in the static block.
            if ("layout/account_auth0_mfa_0".equals(tag)) {
              return new FenvoRaBinding2(component, view);
            }
            // Reached when the view's tag names another layout or carries another suffix, such as
            // "layout/account_auth0_mfa_1". The message includes the received tag so the mismatch
            // is visible. Nothing here catches the exception, so it goes to the caller.
            throw new IllegalArgumentException("The tag for account_auth0_mfa is invalid. Received: " + tag);
          }
          case  LAYOUT_ACCOUNTMENUITEMVIEW: {
            if ("layout/account_menu_item_view_0".equals(tag)) {
              return new DrawSummaryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for account_menu_item_view is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDEPOSIT: {
            if ("layout/activity_deposit_0".equals(tag)) {
              return new DepositFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_deposit is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDEPOSITSUCCESS: {
            if ("layout/activity_deposit_success_0".equals(tag)) {
              return new DoneStatusBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_deposit_success is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
            if ("layout/activity_forgot_password_0".equals(tag)) {
              return new ForgotPasswordBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFRAGMENTWRAPPER: {
            if ("layout/activity_fragment_wrapper_0".equals(tag)) {
              return new FrameLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_fragment_wrapper is invalid. Received: " + tag);
          }
          // Id 7, since (7 - 1) / 50 = 0. The component argument is handed to the binding
          // unchanged; this mapper neither reads nor checks it, so a null component is passed on
          // as null.
          case  LAYOUT_ACTIVITYHOME: {
            if ("layout/activity_home_0".equals(tag)) {
              return new HomeFeatureBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLOGINFAILED: {
            if ("layout/activity_login_failed_0".equals(tag)) {
              return new ButtonBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_login_failed is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMODAL: {
            if ("layout/activity_modal_0".equals(tag)) {
              return new CloseButtonBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_modal is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYNOTCOMPATIBLE: {
            if ("layout/activity_not_compatible_0".equals(tag)) {
              return new ActionButtonBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_not_compatible is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYNOTIFICATIONMIGRATIONRATIONALE: {
            if ("layout/activity_notification_migration_rationale_0".equals(tag)) {
              return new SettingsPromptBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_notification_migration_rationale is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYONBOARDINGBASE: {
            if ("layout/activity_onboarding_base_0".equals(tag)) {
              return new OnboardingPagerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_onboarding_base is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYORDERSUCCESS: {
            if ("layout/activity_order_success_0".equals(tag)) {
              return new ActivityOrderSuccessBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_order_success is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPAGEDGAMEINFO: {
            if ("layout/activity_paged_game_info_0".equals(tag)) {
              return new GameInfoPagingBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_paged_game_info is invalid. Received: " + tag);
          }
          // Id 15. A new binding object is created on every call and nothing is cached, so two
          // calls with the same view give two distinct bindings.
          case  LAYOUT_ACTIVITYPLAY: {
            if ("layout/activity_play_0".equals(tag)) {
              return new ActivityPlayBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_play is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPLAYRETAILCODEDETAIL: {
            if ("layout/activity_play_retail_code_detail_0".equals(tag)) {
              return new PlayRetailCodeDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_play_retail_code_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPLAYRETAILCODESUCCESS: {
            if ("layout/activity_play_retail_code_success_0".equals(tag)) {
              return new PlayRetailCodeSuccessBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_play_retail_code_success is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYRATIONALE: {
            if ("layout/activity_rationale_0".equals(tag)) {
              return new RationaleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_rationale is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYREADBARCODE: {
            if ("layout/activity_read_barcode_0".equals(tag)) {
              return new ReadBarcodeBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_read_barcode is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYRETAILCODEDETAIL: {
            if ("layout/activity_retail_code_detail_0".equals(tag)) {
              return new RetailCodeDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_retail_code_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYRETAILQREXPANDED: {
            if ("layout/activity_retail_qr_expanded_0".equals(tag)) {
              return new RetailCodeExpandedQrBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_retail_qr_expanded is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSCANTICKET: {
            if ("layout/activity_scan_ticket_0".equals(tag)) {
              return new ScanBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_scan_ticket is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSCANTICKETLOGIN: {
            if ("layout/activity_scan_ticket_login_0".equals(tag)) {
              return new ScanTicketLoginBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_scan_ticket_login is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSPEAKFRIEND: {
            if ("layout/activity_speak_friend_0".equals(tag)) {
              return new HomeFrameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_speak_friend is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSPLASH: {
            if ("layout/activity_splash_0".equals(tag)) {
              return new HomeMaintenanceBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYTICKETDETAIL: {
            if ("layout/activity_ticket_detail_0".equals(tag)) {
              return new TicketResultBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_ticket_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYTICKETSOVERVIEW: {
            if ("layout/activity_tickets_overview_0".equals(tag)) {
              return new TicketsOverviewBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_tickets_overview is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYTICKETSRESULTOVERVIEW: {
            if ("layout/activity_tickets_result_overview_0".equals(tag)) {
              return new TicketsResultOverviewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_tickets_result_overview is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYUPGRADE: {
            if ("layout/activity_upgrade_0".equals(tag)) {
              return new RetailCodeErrorBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_upgrade is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYVERIFYAGE: {
            if ("layout/activity_verify_age_0".equals(tag)) {
              return new VerifyAgeBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_verify_age is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYVERIFYAGESUCCESS: {
            if ("layout/activity_verify_age_success_0".equals(tag)) {
              return new DoneItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_verify_age_success is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYVIDEO: {
            if ("layout/activity_video_0".equals(tag)) {
              return new PlayerBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
          }
          case  LAYOUT_ALERTDIALOGEXISTINGSUBSCRIPTION: {
            if ("layout/alert_dialog_existing_subscription_0".equals(tag)) {
              return new SubscriptionInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for alert_dialog_existing_subscription is invalid. Received: " + tag);
          }
          case  LAYOUT_ALERTERROR: {
            if ("layout/alert_error_0".equals(tag)) {
              return new ListItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for alert_error is invalid. Received: " + tag);
          }
          // Id 35. The tag comparison is exact and case-sensitive: "layout/ball_row_ball_0"
          // matches, while "layout/Ball_row_ball_0", or a tag with a trailing space, falls through
          // to the throw.
          case  LAYOUT_BALLROWBALL: {
            if ("layout/ball_row_ball_0".equals(tag)) {
              return new DrawBallsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for ball_row_ball is invalid. Received: " + tag);
          }
          case  LAYOUT_BALLROWDRAWRESULT: {
            if ("layout/ball_row_draw_result_0".equals(tag)) {
              return new HomeDrawResultBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for ball_row_draw_result is invalid. Received: " + tag);
          }
          case  LAYOUT_BALLROWDRAWRESULTBALLVIEW: {
            if ("layout/ball_row_draw_result_ball_view_0".equals(tag)) {
              return new BallBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for ball_row_draw_result_ball_view is invalid. Received: " + tag);
          }
          case  LAYOUT_BONUSFACTORBALLVIEW: {
            if ("layout/bonusfactor_ball_view_0".equals(tag)) {
              return new BonusFactorBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for bonusfactor_ball_view is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGFRAGMENTEXPLANATION: {
            if ("layout/dialog_fragment_explanation_0".equals(tag)) {
              return new ExplanationButtonsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_explanation is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGFRAGMENTHOMEBLOCKEXPLANATION: {
            if ("layout/dialog_fragment_home_block_explanation_0".equals(tag)) {
              return new HomeBlockExplanationBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_home_block_explanation is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGFRAGMENTPLAYOVERVIEW: {
            if ("layout/dialog_fragment_play_overview_0".equals(tag)) {
              return new PlayOverviewCheckoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_play_overview is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGFRAGMENTPLAYOVERVIEWSUBSCRIPTION: {
            if ("layout/dialog_fragment_play_overview_subscription_0".equals(tag)) {
              return new PlayOverviewSubscriptionBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_play_overview_subscription is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGFRAGMENTRETAILCODEDELETECONFIRMATION: {
            if ("layout/dialog_fragment_retail_code_delete_confirmation_0".equals(tag)) {
              return new RetailCodeDeleteConfirmationBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_retail_code_delete_confirmation is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGPROFILEPICTURE: {
            if ("layout/dialog_profile_picture_0".equals(tag)) {
              return new GroupActionsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_profile_picture is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTACCOUNT: {
            if ("layout/fragment_account_0".equals(tag)) {
              return new AccountSettingsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTACCOUNTMENUITEMSUBMENU: {
            if ("layout/fragment_account_menu_item_sub_menu_0".equals(tag)) {
              return new AccountMenuItemSubMenuBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_account_menu_item_sub_menu is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTAUTH0LOGIN: {
            if ("layout/fragment_auth0_login_0".equals(tag)) {
              return new MaintenanceHomeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_auth0_login is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBONUSGAMEINFOFIRSTSTEP: {
            if ("layout/fragment_bonusgameinfo_first_step_0".equals(tag)) {
              return new VideoTileBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bonusgameinfo_first_step is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBONUSGAMEINFOFOURTHSTEP: {
            if ("layout/fragment_bonusgameinfo_fourth_step_0".equals(tag)) {
              return new BlueBarBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bonusgameinfo_fourth_step is invalid. Received: " + tag);
          }
          // Id 50 is the last case of block 0. Since (50 - 1) / 50 = 0, it stays here even though
          // id 51 follows directly.
          case  LAYOUT_FRAGMENTBONUSGAMEINFOSECONDSTEP: {
            if ("layout/fragment_bonusgameinfo_second_step_0".equals(tag)) {
              return new InfoCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bonusgameinfo_second_step is invalid. Received: " + tag);
          }
        }
        // Any block-0 id without a case ends here with null, the same result as an unknown layout.
        // Ids 1 to 50 each have a case, so a translated id arrives here only if the table and the
        // switch fall out of step.
        return null;
      }
      // Block 1 covers ids 51 to 100. The first block either returned or threw for ids up to 50,
      // so this test is reached only for ids of 51 and above.
      if(block == 1) {
        switch(localizedLayoutId) {
          // Id 51, since (51 - 1) / 50 = 1. This first case of the block comes right after the
          // boundary.
          case  LAYOUT_FRAGMENTBONUSGAMEINFOTHIRDSTEP: {
            if ("layout/fragment_bonusgameinfo_third_step_0".equals(tag)) {
              return new InfoCardBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bonusgameinfo_third_step is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
            if ("layout/fragment_change_password_0".equals(tag)) {
              return new ChangePasswordBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCHANGEDCREDENTIALS: {
            if ("layout/fragment_changed_credentials_0".equals(tag)) {
              return new ChangedCredentialsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_changed_credentials is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCLAIMPRIZE: {
            if ("layout/fragment_claim_prize_0".equals(tag)) {
              return new WinningsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_claim_prize is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDEBUGSETTINGS: {
            if ("layout/fragment_debug_settings_0".equals(tag)) {
              return new DebugSettingsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_debug_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEXPIREDPASSWORD: {
            if ("layout/fragment_expired_password_0".equals(tag)) {
              return new PasswordExpiredBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_expired_password is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFINGERPRINT: {
            if ("layout/fragment_fingerprint_0".equals(tag)) {
              return new FingerprintBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_fingerprint is invalid. Received: " + tag);
          }
          // Ids 58, 59 and 60 follow name order. "game_info" sorts before "game_prize", and both
          // sort before "gameinfo", because '_' comes before letters. A new layout named between
          // them would take one of these numbers and push the rest up by one, along with their
          // blocks.
          case  LAYOUT_FRAGMENTGAMEINFOOVERVIEW: {
            if ("layout/fragment_game_info_overview_0".equals(tag)) {
              return new GameInfoOverviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_game_info_overview is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTGAMEPRIZESCHEME: {
            if ("layout/fragment_game_prize_scheme_0".equals(tag)) {
              return new GameInfoOverviewBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_game_prize_scheme is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTGAMEINFOFIRSTSTEP: {
            if ("layout/fragment_gameinfo_first_step_0".equals(tag)) {
              return new BlueBarVideoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_gameinfo_first_step is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTGAMEINFOFOURTHSTEP: {
            if ("layout/fragment_gameinfo_fourth_step_0".equals(tag)) {
              return new BlueBarTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_gameinfo_fourth_step is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTGAMEINFOSECONDSTEP: {
            if ("layout/fragment_gameinfo_second_step_0".equals(tag)) {
              return new BlueBarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_gameinfo_second_step is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTGAMEINFOTHIRDSTEP: {
            if ("layout/fragment_gameinfo_third_step_0".equals(tag)) {
              return new BlueBarBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_gameinfo_third_step is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHOME: {
            if ("layout/fragment_home_0".equals(tag)) {
              return new HomeFragmentBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLOGIN: {
            if ("layout/fragment_login_0".equals(tag)) {
              return new LoginBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMORE: {
            if ("layout/fragment_more_0".equals(tag)) {
              return new MoreSectionsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMYTICKETS: {
            if ("layout/fragment_my_tickets_0".equals(tag)) {
              return new MyTicketsBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_tickets is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTONBOARDINGJACKPOT: {
            if ("layout/fragment_onboarding_jackpot_0".equals(tag)) {
              return new OnboardingBinding4(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_onboarding_jackpot is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTONBOARDINGSCAN: {
            if ("layout/fragment_onboarding_scan_0".equals(tag)) {
              return new ScanPageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_onboarding_scan is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTONBOARDINGTICKETRESULTS: {
            if ("layout/fragment_onboarding_ticket_results_0".equals(tag)) {
              return new OnboardingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_onboarding_ticket_results is invalid. Received: " + tag);
          }
          // Id 71, in block 1 since 70 / 50 = 1. activity_order_success has id 13 and sits in
          // block 0 with its own literal, so each of the two layouts accepts only its own tag.
          case  LAYOUT_FRAGMENTORDERSUCCESS: {
            if ("layout/fragment_order_success_0".equals(tag)) {
              return new OrderSuccessBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_order_success is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPINENTRY: {
            if ("layout/fragment_pin_entry_0".equals(tag)) {
              return new PinEntryBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pin_entry is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPROFILE: {
            if ("layout/fragment_profile_0".equals(tag)) {
              return new ProfileBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTRESULT: {
            if ("layout/fragment_result_0".equals(tag)) {
              return new DrawResultBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTRETAILCODESOVERVIEW: {
            if ("layout/fragment_retail_codes_overview_0".equals(tag)) {
              return new FenreDorOverviewBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_retail_codes_overview is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSELECTBANKTOVERIFYAGE: {
            if ("layout/fragment_select_bank_to_verify_age_0".equals(tag)) {
              return new VerifyAgeBankBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_select_bank_to_verify_age is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSETTINGS: {
            if ("layout/fragment_settings_0".equals(tag)) {
              return new SettingsFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVERIFYAGEMESSAGE: {
            if ("layout/fragment_verify_age_message_0".equals(tag)) {
              return new VerifyAgeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_verify_age_message is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWALLET: {
            if ("layout/fragment_wallet_0".equals(tag)) {
              return new WalletVerifyAgeBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
          }
          case  LAYOUT_HINTVIEW: {
            if ("layout/hint_view_0".equals(tag)) {
              return new LotteryItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for hint_view is invalid. Received: " + tag);
          }
          // Id 81. '4' sorts before letters, which puts include_4pages_page_indicator first among
          // the include_ layouts.
          case  LAYOUT_INCLUDE4PAGESPAGEINDICATOR: {
            if ("layout/include_4pages_page_indicator_0".equals(tag)) {
              return new GameInfoPagingBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for include_4pages_page_indicator is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDEACCOUNTSECTION: {
            if ("layout/include_account_section_0".equals(tag)) {
              return new IconTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for include_account_section is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDEDEPOSITDONE: {
            if ("layout/include_deposit_done_0".equals(tag)) {
              return new DepositBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for include_deposit_done is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDELOGINTICKET: {
            if ("layout/include_login_ticket_0".equals(tag)) {
              return new LoginButtonBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for include_login_ticket is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDEMORESECTION: {
            if ("layout/include_more_section_0".equals(tag)) {
              return new MoreSectionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for include_more_section is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDEMYTICKETPUBLISHEDCHECKEDRESULT: {
            if ("layout/include_my_ticket_published_checked_result_0".equals(tag)) {
              return new IncludeMyTicketPublishedCheckedResultBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for include_my_ticket_published_checked_result is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDEMYTICKETPUBLISHEDRESULT: {
            if ("layout/include_my_ticket_published_result_0".equals(tag)) {
              return new IncludeMyTicketPublishedResultBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for include_my_ticket_published_result is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDEMYTICKETRESULT: {
            if ("layout/include_my_ticket_result_0".equals(tag)) {
              return new DrawResultItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for include_my_ticket_result is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDEPASSWORDCHECK: {
            if ("layout/include_password_check_0".equals(tag)) {
              return new PasswordRulesBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for include_password_check is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDEPRIZECHECKER: {
            if ("layout/include_prize_checker_0".equals(tag)) {
              return new PrizeDigitsBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for include_prize_checker is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDEPROFILEBUTTONSECTION: {
            if ("layout/include_profile_button_section_0".equals(tag)) {
              return new TicketRowBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for include_profile_button_section is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDEPROFILEHEADER: {
            if ("layout/include_profile_header_0".equals(tag)) {
              return new ProfileBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for include_profile_header is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDEPROFILESECTION: {
            if ("layout/include_profile_section_0".equals(tag)) {
              return new TextPairBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for include_profile_section is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDESETTINGSSECTION: {
            if ("layout/include_settings_section_0".equals(tag)) {
              return new SettingItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for include_settings_section is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDETICKETRESULTDRAWINFO: {
            if ("layout/include_ticket_result_draw_info_0".equals(tag)) {
              return new DrawResultBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for include_ticket_result_draw_info is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDETILEHOMEAFTERDRAW: {
            if ("layout/include_tile_home_after_draw_0".equals(tag)) {
              return new CardButtonBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for include_tile_home_after_draw is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDETILEHOMEBEFOREDRAW: {
            if ("layout/include_tile_home_before_draw_0".equals(tag)) {
              return new HomeDrawInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for include_tile_home_before_draw is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDETILEHOMEDRAWDELAYED: {
            if ("layout/include_tile_home_draw_delayed_0".equals(tag)) {
              return new DelayedDrawBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for include_tile_home_draw_delayed is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDETILEHOMEDRAWINFO: {
            if ("layout/include_tile_home_draw_info_0".equals(tag)) {
              return new HomeFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for include_tile_home_draw_info is invalid. Received: " + tag);
          }
          // Id 100 is the last case of block 1, since 99 / 50 = 1. The next id, 101, gives 2 and
          // is handled in the helper.
          case  LAYOUT_INCLUDETILEHOMEDRAWINFOCOUNTDOWNROW: {
            if ("layout/include_tile_home_draw_info_count_down_row_0".equals(tag)) {
              return new CountdownBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for include_tile_home_draw_info_count_down_row is invalid. Received: " + tag);
          }
        }
        // As in block 0, null is returned here only for a block-1 id without a case. Every id from
        // 51 to 100 has one.
        return null;
      }
      // Block 2 covers ids 101 to 150 and is resolved in a separate static method. The tag passed
      // along has already been checked for null, so the helper does not read the view's tag again.
      // For example, view_error has id 147, and 146 / 50 = 2 sends it to the helper.
      if(block == 2) {
        // The helper's result is returned as is. That includes null from its default branch and
        // any exception it throws.
        return getDataBinderForLayouts101To150(component, view, localizedLayoutId, tag);
      }
      // Block 3 holds ids 151 to 156, the rest of the table: 150 / 50 = 3 and 155 / 50 = 3. An id
      // of 201 or more would give block 4, match none of the four tests, and end at the final
      // return null.
      if(block == 3) {
        switch(localizedLayoutId) {
          case  LAYOUT_VIEWTICKETSCALENDAR: {
            if ("layout/view_tickets_calendar_0".equals(tag)) {
              return new CalendarBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for view_tickets_calendar is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWTICKETSCALENDARDAY: {
            if ("layout/view_tickets_calendar_day_0".equals(tag)) {
              // Id 152. This binding is constructed from a View array, so the single root view is
              // wrapped in a one-element array. The View[] overload of getDataBinder builds the
              // same class from the caller's own array.
              return new HomeContainerBinding(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for view_tickets_calendar_day is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWTICKETSCALENDARFRAME: {
            if ("layout/view_tickets_calendar_frame_0".equals(tag)) {
              return new PullSheetBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_tickets_calendar_frame is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWTOGGLEBUTTON: {
            if ("layout/view_toggle_button_0".equals(tag)) {
              return new ToggleOptionsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_toggle_button is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWVERIFYAGEERROR: {
            if ("layout/view_verify_age_error_0".equals(tag)) {
              return new VerifyAgeErrorBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_verify_age_error is invalid. Received: " + tag);
          }
          // Id 156, the highest id. A layout added after it in the table needs its case in this
          // switch as long as its id stays at or below 200.
          case  LAYOUT_VIEWWALLETUPGRADEMAINTENANCE: {
            if ("layout/view_wallet_upgrade_maintenance_0".equals(tag)) {
              return new MaintenanceBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for view_wallet_upgrade_maintenance is invalid. Received: " + tag);
          }
        }
        // Null is returned here only for a block-3 id without a case. Ids 151 to 156 each have
        // one.
        return null;
      }
    }
    // Reached when the resource id is unknown to this mapper, so the lookup gave 0, or when the
    // block matches none of the four tests. Null tells the caller that this mapper does not bind
    // the layout. The exceptions mean something else: the layout is known, but the view does not
    // fit it.
    return null;
  }

  /**
   * Resolves internal ids 101 to 150 for a single root view, using the tag the caller has already
   * read. It does not check the tag for null itself. If called directly with a null tag, every
   * literal's equals returns false, and the matching case throws IllegalArgumentException with
   * "null" in its message. Ids outside 101 to 150 reach the default branch and return null.
   */
  public static ViewDataBinding getDataBinderForLayouts101To150(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 101 is the first id of block 2, since (101 - 1) / 50 = 2.
      case  LAYOUT_INCLUDETILEHOMEDURINGDRAW: {
        if ("layout/include_tile_home_during_draw_0".equals(tag)) {
          return new HomeDuringDrawBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_tile_home_during_draw is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETILEHOMERESPONSIBLEGAMING: {
        if ("layout/include_tile_home_responsible_gaming_0".equals(tag)) {
          return new LegalLineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_tile_home_responsible_gaming is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETOOLBAR: {
        if ("layout/include_toolbar_0".equals(tag)) {
          return new ToolbarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETOOLBARRESULT: {
        if ("layout/include_toolbar_result_0".equals(tag)) {
          return new ToolbarBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar_result is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETOOLBARTRANSPARENT: {
        if ("layout/include_toolbar_transparent_0".equals(tag)) {
          return new ToolbarBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar_transparent is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETOOLBARWRAPPED: {
        if ("layout/include_toolbar_wrapped_0".equals(tag)) {
          return new HomeToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar_wrapped is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEVERIFYAGEMESSAGE: {
        if ("layout/include_verify_age_message_0".equals(tag)) {
          return new VerifyAgeBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for include_verify_age_message is invalid. Received: " + tag);
      }
      // Id 108, since (108 - 1) / 50 = 2. A tag from another layout, such as
      // "layout/item_order_ticket_0", throws here even though that layout has its own case further
      // on, because each case checks only its own literal.
      case  LAYOUT_ITEMCAROUSELDATE: {
        if ("layout/item_carousel_date_0".equals(tag)) {
          return new DateHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_carousel_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEPOSITPAYMENTMETHODCHILD: {
        if ("layout/item_deposit_payment_method_child_0".equals(tag)) {
          return new ArrowRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_deposit_payment_method_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEPOSITPAYMENTMETHODGROUP: {
        if ("layout/item_deposit_payment_method_group_0".equals(tag)) {
          return new IconTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_deposit_payment_method_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEBLOCKBACKGROUNDVISUAL: {
        if ("layout/item_home_block_background_visual_0".equals(tag)) {
          return new HomePageBlockBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_block_background_visual is invalid. Received: " + tag);
      }
      // Ids 111 to 116 are the item_home_block variants, and each has its own tag. A view tagged
      // for the gradient_half variant, but passed with the resource id of gradient_full (112),
      // throws.
      case  LAYOUT_ITEMHOMEBLOCKBACKGROUNDVISUALGRADIENTFULL: {
        if ("layout/item_home_block_background_visual_gradient_full_0".equals(tag)) {
          return new HomeBlockBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_block_background_visual_gradient_full is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEBLOCKBACKGROUNDVISUALGRADIENTHALF: {
        if ("layout/item_home_block_background_visual_gradient_half_0".equals(tag)) {
          return new HomeBlockBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_block_background_visual_gradient_half is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEBLOCKFOREGROUNDVISUAL: {
        if ("layout/item_home_block_foreground_visual_0".equals(tag)) {
          return new HomeBlockBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_block_foreground_visual is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEBLOCKNOVISUAL: {
        if ("layout/item_home_block_no_visual_0".equals(tag)) {
          return new HomePageBlockBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_block_no_visual is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEBLOCKOTHER: {
        if ("layout/item_home_block_other_0".equals(tag)) {
          return new EmptyLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_block_other is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERSUCCESSTICKET: {
        if ("layout/item_order_success_ticket_0".equals(tag)) {
          return new TicketBallsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_success_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERSUMMARYTICKET: {
        if ("layout/item_order_summary_ticket_0".equals(tag)) {
          return new TicketInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_summary_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERTICKET: {
        if ("layout/item_order_ticket_0".equals(tag)) {
          return new TicketItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRETAILCODETICKET: {
        if ("layout/item_retail_code_ticket_0".equals(tag)) {
          return new TicketNumbersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_retail_code_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRETAILCODESCODE: {
        if ("layout/item_retail_codes_code_0".equals(tag)) {
          return new RetailCodeCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_retail_codes_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRETAILCODESHEADER: {
        if ("layout/item_retail_codes_header_0".equals(tag)) {
          return new TitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_retail_codes_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETCHECKDRAWRESULT: {
        if ("layout/item_ticket_check_draw_result_0".equals(tag)) {
          return new CheckResultButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_check_draw_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETNORESULT: {
        if ("layout/item_ticket_no_result_0".equals(tag)) {
          return new SubscriptionCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_no_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETPUBLISHEDCHECKEDRESULT: {
        if ("layout/item_ticket_published_checked_result_0".equals(tag)) {
          return new MyTicketPublishedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_published_checked_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETPUBLISHEDRESULT: {
        if ("layout/item_ticket_published_result_0".equals(tag)) {
          return new MyTicketResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_published_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETRESULT: {
        if ("layout/item_ticket_result_0".equals(tag)) {
          return new MyTicketIncludeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETRESULTDISCLAIMER: {
        if ("layout/item_ticket_result_disclaimer_0".equals(tag)) {
          return new TicketResultDisclaimerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_result_disclaimer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETRESULTNOTPLAYING: {
        if ("layout/item_ticket_result_not_playing_0".equals(tag)) {
          return new DrawStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_result_not_playing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETRESULTPLAYING: {
        if ("layout/item_ticket_result_playing_0".equals(tag)) {
          return new TicketItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_result_playing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETRESULTPLAYINGCHECKED: {
        if ("layout/item_ticket_result_playing_checked_0".equals(tag)) {
          return new TicketResultBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_result_playing_checked is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETRESULTREPLAYTICKETS: {
        if ("layout/item_ticket_result_replay_tickets_0".equals(tag)) {
          return new PlayButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_result_replay_tickets is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETRESULTSUBSCRIPTION: {
        if ("layout/item_ticket_result_subscription_0".equals(tag)) {
          return new TicketSubscriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_result_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVERIFYAGESELECTBANK: {
        if ("layout/item_verify_age_select_bank_0".equals(tag)) {
          return new ImageCaptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_verify_age_select_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_NUMBERBALLVIEW: {
        if ("layout/number_ball_view_0".equals(tag)) {
          return new NumberBallViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for number_ball_view is invalid. Received: " + tag);
      }
      case  LAYOUT_RESULTNUMBERBALLVIEW: {
        if ("layout/result_number_ball_view_0".equals(tag)) {
          return new EmptyBallTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for result_number_ball_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTEDNUMBERBALLVIEW: {
        if ("layout/selected_number_ball_view_0".equals(tag)) {
          return new BallNumberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for selected_number_ball_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TILEGAMEINFOGENERIC: {
        if ("layout/tile_game_info_generic_0".equals(tag)) {
          return new HomeBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tile_game_info_generic is invalid. Received: " + tag);
      }
      case  LAYOUT_TILEGAMEINFOGENERICCARD: {
        if ("layout/tile_game_info_generic_card_0".equals(tag)) {
          return new GameTileInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tile_game_info_generic_card is invalid. Received: " + tag);
      }
      // Id 140. The comparison covers the whole string, so "layout/tile_play_ticket_0" selects
      // only this case. The collapsed, expanded, header and sticky header tags that follow share
      // the prefix but do not match it.
      case  LAYOUT_TILEPLAYTICKET: {
        if ("layout/tile_play_ticket_0".equals(tag)) {
          return new PlayTicketTileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tile_play_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_TILEPLAYTICKETCOLLAPSED: {
        if ("layout/tile_play_ticket_collapsed_0".equals(tag)) {
          return new TicketRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tile_play_ticket_collapsed is invalid. Received: " + tag);
      }
      case  LAYOUT_TILEPLAYTICKETEXPANDED: {
        if ("layout/tile_play_ticket_expanded_0".equals(tag)) {
          return new PlaySelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tile_play_ticket_expanded is invalid. Received: " + tag);
      }
      case  LAYOUT_TILEPLAYTICKETHEADER: {
        if ("layout/tile_play_ticket_header_0".equals(tag)) {
          return new TicketPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tile_play_ticket_header is invalid. Received: " + tag);
      }
      case  LAYOUT_TILEPLAYTICKETSTICKYHEADER: {
        if ("layout/tile_play_ticket_sticky_header_0".equals(tag)) {
          return new TicketSelectorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tile_play_ticket_sticky_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCALENDARDIALOG: {
        if ("layout/view_calendar_dialog_0".equals(tag)) {
          return new CalendarSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_calendar_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCAROUSELFRAME: {
        if ("layout/view_carousel_frame_0".equals(tag)) {
          // Id 146 is bound from a View array, so the single view is wrapped in one. The View[]
          // overload passes a caller-supplied array to the same constructor.
          return new TicketCarouselBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_carousel_frame is invalid. Received: " + tag);
      }
      // Id 147, the example from getDataBinder: 146 / 50 = 2 leads here, and a view tagged
      // "layout/view_error_0" gets a new ErrorBinding2.
      case  LAYOUT_VIEWERROR: {
        if ("layout/view_error_0".equals(tag)) {
          return new ErrorBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_error is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOADING: {
        if ("layout/view_loading_0".equals(tag)) {
          return new LoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMAINTENANCE: {
        if ("layout/view_maintenance_0".equals(tag)) {
          return new MaintenanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_maintenance is invalid. Received: " + tag);
      }
      // Id 150 is the last id this helper resolves, since 149 / 50 = 2.
      case  LAYOUT_VIEWNAVIGATIONSTEPPER: {
        if ("layout/view_navigation_stepper_0".equals(tag)) {
          return new ProgressStepsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_navigation_stepper is invalid. Received: " + tag);
      }
      // Any id outside 101 to 150, including 0 and ids of the other blocks, returns null instead
      // of throwing.
      default:
        return null;
    }
  }

  /**
   * Builds a binding from several root views. Only ids 146 and 152, the two layouts whose bindings
   * take a View array, have cases here. Any other layout returns null, even one the single-view
   * method would bind. For example, R.layout.fragment_home translates to 64, matches no case, and
   * yields null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty array gives null before views[0] is read. Reading views[0] on an empty array would
    // throw ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // The same translation as in the single-view method, giving 0 for an unknown resource id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The tags of the other views in the array are not
      // examined here.
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout whose first view has no tag is rejected with
      // RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No block split is needed because the switch has just two cases. Ids other than 146 and 152
      // leave it without a match.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWCAROUSELFRAME: {
          if ("layout/view_carousel_frame_0".equals(tag)) {
            // The whole array goes to the constructor, so the binding receives every root view,
            // not only the tagged first one.
            return new TicketCarouselBinding2(component, views);
          }
          throw new IllegalArgumentException("The tag for view_carousel_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTICKETSCALENDARDAY: {
          if ("layout/view_tickets_calendar_day_0".equals(tag)) {
            // Id 152, bound from the full array. The single-view method reaches the same class
            // with a one-element array.
            return new HomeContainerBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_tickets_calendar_day is invalid. Received: " + tag);
        }
      }
    }
    // Null covers an unknown resource id, and also a known layout that is not bound from a View
    // array.
    return null;
  }

  /** Turns a root tag of the form "layout/<name>_0" into the id of that layout, 0 when there is none. */
  @Override
  public int getLayoutId(String tag) {
    // A tag must start with "layout/" and end with "_0". Anything else, including null, yields 0
    // without using reflection. The two ends cannot overlap, because '/' is neither '_' nor '0'.
    // So a tag that passes is at least 9 characters long, and the substring taken next is always
    // in range.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // Cuts off the 7 characters of "layout/" and the 2 of "_0", then reads the public static int
      // field of that name from the R.layout class; getInt(null) works because the field is
      // static. For "layout/view_error_0" (19 characters), substring(7, 17) gives "view_error",
      // and the result is R.layout.view_error, a key of INTERNAL_LAYOUT_ID_LOOKUP. The shortest
      // tag, "layout/_0", gives an empty name that no field has.
      return nl.delotto.luckyday.R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  /** The app declares no BR variable names: its bindings take their variables through their own setters. */
  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id, whatever its value.
    return null;
  }

  /**
   * Lists the mappers this one depends on, here a single, newly created baseAdapters
   * DataBinderMapperImpl. A layout this mapper returns null for can then be looked up in that
   * mapper by whatever combines them.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the one mapper added. A new list is built on each call, so changes
    // a caller makes to it do not carry over to later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name tells the dependency's mapper apart from this class, which has the
    // same simple name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
