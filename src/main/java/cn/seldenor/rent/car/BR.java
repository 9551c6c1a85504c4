/*
 * Holds the integer ids of data-binding variables. Binding classes compare an id against these in
 * setVariable to pick the typed setter for an untyped value, and pass the same id to
 * notifyPropertyChanged after a variable changes. The values run from 0 to 43 with no repeats.
 */
package cn.seldenor.rent.car;

public class BR {
  /**
   * Id 0 is the one data binding uses to mean every property at once, so no named variable can
   * share it.
   */
  public static final int _all = 0;

  /**
   * ALL (1) and LISTENER (4) are separate ids from _all and listener (25). Java names are
   * case-sensitive, so a binding that matches BR.listener ignores a value set under BR.LISTENER.
   */
  public static final int ALL = 1;

  public static final int DETAIL_VIEW_MODEL = 2;

  public static final int HeaderTitleBar = 3;

  public static final int LISTENER = 4;

  public static final int UNDERWAY_VIEW_MODEL = 5;

  public static final int VIEW_MODEL = 6;

  public static final int activityListener = 7;

  public static final int authViewModel = 8;

  public static final int bottomPartListener = 9;

  public static final int callback = 10;

  public static final int cannot = 11;

  public static final int clickHandler = 12;

  public static final int clickListener = 13;

  public static final int clickProxy = 14;

  public static final int couponViewModel = 15;

  public static final int emptyDataView = 16;

  public static final int eventHandler = 17;

  public static final int fragment = 18;

  public static final int gpsListener = 19;

  public static final int handler = 20;

  public static final int headerVariableId = 21;

  public static final int includedView = 22;

  public static final int inputBean = 23;

  public static final int invoiceInput = 24;

  /**
   * The refuse-reason and calendar bindings accept their click handler only under this id. A
   * setVariable call with any other listener id returns false there.
   */
  public static final int listener = 25;

  public static final int mainViewModel = 26;

  public static final int onClickListener = 27;

  public static final int orderDetailViewModel = 28;

  public static final int pledgeListener = 29;

  public static final int presenter = 30;

  public static final int price = 31;

  public static final int selectListener = 32;

  public static final int sharedViewModel = 33;

  public static final int statusIcon = 34;

  public static final int underwayViewModel = 35;

  public static final int userAgreementListener = 36;

  public static final int vModel = 37;

  /**
   * The calendar binding accepts its view model under this id, not under VIEW_MODEL (6) or vModel
   * (37).
   */
  public static final int viewModel = 38;

  public static final int navigator = 39;

  public static final int actionHandler = 40;

  public static final int click = 41;

  public static final int actions = 42;

  public static final int popupListener = 43;
}
