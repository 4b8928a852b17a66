/*
 * Checks that each data-binding mapper turns a view inflated from one of its own layouts into the
 * same binding class that DataBindingUtil builds for that layout. checkAll walks the layout ids in
 * a mapper's SparseIntArray. The test runs it over the app mapper and four library mappers, then
 * checks that a view from one layout is refused for another, with the exact message.
 */
package cq.fl.dxmn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MapperLayoutsTest {

  /**
   * Built from the Robolectric application so layout ids resolve against its resources; checkAll's
   * two inflation paths both use it.
   */
  private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

  @Test
  public void everyMappedLayoutInflatesToTheBindingItsMapperNames() {
    checkAll(new DataBinderMapperImpl(), DataBinderMapperImpl.layoutIds);
    checkAll(new com.jalmebex.libcore.DataBinderMapperImpl(),
        com.jalmebex.libcore.DataBinderMapperImpl.layoutIdLookup);
    checkAll(new com.fl.login.DataBinderMapperImpl(),
        com.fl.login.DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP);
    checkAll(new com.fl.setting.DataBinderMapperImpl(),
        com.fl.setting.DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP);
    checkAll(new com.previewlibrary.DataBinderMapperImpl(),
        com.previewlibrary.DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP);

    // a view inflated from one layout is refused as another
    View home = inflater.inflate(R.layout.fragment_home, null);
    // fragment_home's root carries the tag layout/fragment_home_0, so asking the mapper for
    // fragment_records fails its tag check, and the message names both.
    IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
        () -> new DataBinderMapperImpl().getDataBinder(null, home, R.layout.fragment_records));
    assertEquals("The tag for fragment_records is invalid. Received: layout/fragment_home_0",
        e.getMessage());
  }

  /**
   * Only the keys are read, each one a layout id; the mapped values play no part here.
   */
  private void checkAll(DataBinderMapper mapper, SparseIntArray layoutIds) {
    for (int i = 0; i < layoutIds.size(); i++) {
      int layoutId = layoutIds.keyAt(i);
      // DataBindingUtil gives the reference binding class. A second, plain inflation hands the
      // mapper its own unbound view of the same layout, so the two classes come from separate
      // paths.
      ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
      View view = inflater.inflate(layoutId, null);
      ViewDataBinding named = mapper.getDataBinder(null, view, layoutId);
      assertEquals(named.getClass(), binding.getClass());
    }
  }
}
