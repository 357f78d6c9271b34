/*
 * Checks under Robolectric that the app's data-binding layouts inflate into their generated
 * bindings and that bound values reach the views. setUp builds a resumed FragmentActivity and a
 * themed inflater, and every test uses both. The first test walks a fixed list of layouts and
 * inspects each binding by reflection. The other two tests bind a LiveData view model and an
 * observable field, then idle the main looper so queued rebinds run before asserting.
 */
package com.lormetia.miaoxiang.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.lormetia.miaoxiang.R;
import com.lormetia.miaoxiang.model.PersonUIBean;
import com.lormetia.miaoxiang.model.result.NewUserTaskResult;
import com.lormetia.miaoxiang.model.viewmodel.WelfareViewModel;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    /**
     * Each entry must be a data-binding layout, because the loop below derives an expected
     * generated class name for every one and reads its fields.
     */
    private static final int[] LAYOUTS = {R.layout.activity_bind_pay, R.layout.activity_web,
            R.layout.activity_withdrawal, R.layout.adapter_video_item, R.layout.dialog_box,
            R.layout.fragment_newvideo, R.layout.fragment_person, R.layout.fragment_recommend_video,
            R.layout.fragment_welfare, R.layout.item_baoqu_game, R.layout.item_daliy_task,
            R.layout.item_look_time, R.layout.item_new_task, R.layout.item_person_local1,
            R.layout.item_setting, R.layout.item_welfare_area};

    private FragmentActivity activity;
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar);
        // Wrapping the activity in the MaterialComponents theme lets layouts that use that theme's
        // attributes inflate without errors.
        inflater = LayoutInflater.from(new ContextThemeWrapper(activity, R.style.Theme_MaterialComponents_Light_NoActionBar));
    }

    @Test
    public void everyLayoutBindsWithEveryViewField() throws Exception {
        for (int layout : LAYOUTS) {
            String name = activity.getResources().getResourceEntryName(layout);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
            StringBuilder impl = new StringBuilder();
            // Turns the resource name into the generated class name: for example,
            // "fragment_welfare" splits into "fragment" and "welfare", which gives
            // "FragmentWelfare" and then "FragmentWelfareBindingImpl".
            for (String part : name.split("_")) {
                impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(impl + "BindingImpl", binding.getClass().getSimpleName());
            // Climbs from the Impl class through its superclasses up to ViewDataBinding, so the
            // view fields declared on the abstract binding class are also checked for null.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (View.class.isAssignableFrom(field.getType())) {
                        field.setAccessible(true);
                        assertNotNull(name + "." + field.getName(), field.get(binding));
                    }
                }
            }
            // Runs the binding expressions once with no variables set, so each layout must cope
            // with null data.
            binding.executePendingBindings();
        }
        ActivityWebBinding web = DataBindingUtil.setContentView(activity, R.layout.activity_web);
        // setContentView must place the binding's root as the first child of the content frame.
        assertSame(web.getRoot(), ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void liveDataValueReachesTheView() {
        FragmentWelfareBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_welfare, null, false);
        binding.recyclerView4.setAdapter(new CommonAdapter<>(R.layout.item_welfare_area, 1));
        WelfareViewModel model = new WelfareViewModel();
        binding.setData(model);
        // LiveData pushes values to the views only while a lifecycle owner is set; the activity
        // came from setup() and is already resumed.
        binding.setLifecycleOwner(activity);
        // Binding updates are posted to the main looper, so nothing reaches the views until it is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();
        // No list value has been posted yet, so the adapter still shows zero items.
        assertEquals(0, binding.recyclerView4.getAdapter().getItemCount());
        model.coinLiveData.setValue("1234");
        model.welfareAreaLiveData.setValue(Arrays.asList(new NewUserTaskResult.DataBean(R.mipmap.icon_fcs, "福满发财树", "", "去种树", "")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1234", binding.coin.getText().toString());
        assertEquals(1, binding.recyclerView4.getAdapter().getItemCount());
    }

    @Test
    public void observableFieldValueReachesTheView() {
        ItemBaoquGameBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_baoqu_game, null, false);
        PersonUIBean.BaoQuGameInfo game = new PersonUIBean.BaoQuGameInfo("1", "消消乐", null);
        binding.setData(game);
        binding.executePendingBindings();
        // The name view is found as the root's second child, so this line depends on the child
        // order in item_baoqu_game.
        TextView name = (TextView) ((ViewGroup) binding.getRoot()).getChildAt(1);
        assertEquals("消消乐", name.getText().toString());
        // Setting the ObservableField schedules a rebind on the looper, and the idle on the next
        // line runs it.
        game.gameName.set("跑酷");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("跑酷", name.getText().toString());
    }
}
