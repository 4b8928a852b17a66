/*
 * Inflates fragment_message with data binding under Robolectric and attaches a FragmentMessageVM.
 * It then clicks two bound views to check which one finishes the activity, seen through the view
 * model's finishLive.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.R;
import cq.fl.dxmn.mvvm.message.FragmentMessageVM;

@RunWith(RobolectricTestRunner.class)
public class MessageFragmentBindingTest {

  @Test
  public void clicksReachTheViewModel() {
    MessageFragmentBinding binding = DataBindingUtil.inflate(
        LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.fragment_message, null, false);
    FragmentMessageVM viewModel = new FragmentMessageVM(RuntimeEnvironment.getApplication());
    binding.setViewModel(viewModel);
    // Flushes the binding now so the click listeners are in place before the clicks.
    binding.executePendingBindings();

    binding.textView6.performClick();
    // The first click must leave finishLive unset, so that only the second click proves the finish
    // path.
    assertNull(viewModel.finishLive.getValue());
    binding.tabLayout.performClick();
    assertEquals(Boolean.TRUE, viewModel.finishLive.getValue());
  }
}
