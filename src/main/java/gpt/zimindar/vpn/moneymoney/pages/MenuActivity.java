/*
 * Runs the menu screen: the toolbar's navigation button goes to ClickDispatcher code 7 with this
 * activity. The rate, share and policy buttons each wrap a MenuAction (indices 0, 1, 2) in
 * ClickDispatcher code 6.
 */
package gpt.zimindar.vpn.moneymoney.pages;

import listeners.ClickDispatcher;

import android.view.View;

import app.launch.BaseActivity;

import ui.binding.HeaderBinding;

import screens.MenuAction;
import app.ui.MenuBindingInflater;

public final class MenuActivity
    extends BaseActivity<HeaderBinding>
{

  public static final int $stable = 0;

  public MenuActivity()
  {
    super(MenuBindingInflater.INSTANCE);
  }

  @Override
  public final void setupContent()
  {
  }

  @Override
  public final void observeState()
  {
    super.observeState();

    // The navigation click passes this activity itself to the dispatcher, not a MenuAction.
    getContentBinding().toolbar.setNavigationOnClickListener(new ClickDispatcher(7, this));

    View btnRate = ((HeaderBinding) getContentBinding()).btnRate;
    MenuAction rateAction = new MenuAction(this, 0);
    // The MenuAction index decides which action this button runs. The dispatcher code is the same
    // 6 for all three buttons.
    btnRate.setOnClickListener(new ClickDispatcher(6, rateAction));

    View btnShare = ((HeaderBinding) getContentBinding()).btnShare;
    MenuAction shareAction = new MenuAction(this, 1);
    btnShare.setOnClickListener(new ClickDispatcher(6, shareAction));

    View btnPolicy = ((HeaderBinding) getContentBinding()).btnPolicy;
    MenuAction policyAction = new MenuAction(this, 2);
    btnPolicy.setOnClickListener(new ClickDispatcher(6, policyAction));
  }

}
