/*
 * Builds a fullscreen three-page intro in a ViewPager, with a row of small dot indicators, one per
 * page. onCreate inflates the pages into pageViews and creates a matching dot in imageViews for
 * each before the adapter and page listener are attached. Both lists are indexed by page position.
 * The adapter hands out the cached page views and wires btnGuide on the third page to a shared
 * click listener. The page listener repaints the dots whenever a new page is selected.
 */
package com.selberen.esl.activity.sys;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;

import java.util.ArrayList;

public class GuideActivity extends BaseActivity {

	private ViewPager viewPager;
	/**
	 * Inflated pages in display order. The adapter and the dots both index by this list, so it
	 * must be filled before setAdapter.
	 */
	private ArrayList<View> pageViews;
	private View viewPics;
	private LinearLayout viewPoints;
	private ImageView imageView;// 滑动的图标
	/**
	 * One dot per page, at the same index as its page in pageViews.
	 */
	private ImageView[] imageViews;
	private int mGuideValue = 0;
	/**
	 * Pixels per dp, replaced by the real screen density in onCreate. Dot sizes are dp values
	 * times this, so 10 dp at density 3.0 gives 30 px.
	 */
	private float density = 1.5f;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 5.0以及以上设置状态栏颜色
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().setStatusBarColor(getResources().getColor(R.color.guide_status_bar));
		}
		// Fullscreen hides the status bar while the guide is shown.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		LayoutInflater inflater = getLayoutInflater();
		DisplayMetrics dm = getResources().getDisplayMetrics();
		density = dm.density;
		pageViews = new ArrayList<View>();
		View pageView1 = inflater.inflate(R.layout.guide_pager_item1, null);
		View pageView2 = inflater.inflate(R.layout.guide_pager_item2, null);
		View pageView3 = inflater.inflate(R.layout.guide_pager_item3, null);
		ImageView picView1, picView2, picView3;
		picView1 = (ImageView) pageView1.findViewById(R.id.ivPics);
		picView2 = (ImageView) pageView2.findViewById(R.id.ivPics);
		picView3 = (ImageView) pageView3.findViewById(R.id.ivPics);
		// The switch value is a constant, so only the ESL_TYP1 case runs. Default falls through
		// into the same case, so any value would use the same three images.
		switch ("ESL_TYP1"){
            default:
            case "ESL_TYP1":
                picView1.setBackgroundResource(R.drawable.ic_guide1);
                picView2.setBackgroundResource(R.drawable.ic_guide2);
                picView3.setBackgroundResource(R.drawable.ic_guide3);
                break;
        }
		pageViews.add(pageView1);
		pageViews.add(pageView2);
		pageViews.add(pageView3);
		// Sized from the page list so each page gets exactly one dot.
		imageViews = new ImageView[pageViews.size()];
		viewPics = inflater.inflate(R.layout.guide_pager, null);
		// 小圆点图片的容器
		viewPoints = (LinearLayout) viewPics.findViewById(R.id.layoutPoints);
		// viewPics布局文件中的一个控件
		viewPager = (ViewPager) viewPics.findViewById(R.id.guideviewpager);
		for (int i = 0; i < pageViews.size(); i++) {
			imageView = new ImageView(this);
			// 设置小圆点imageview的参数
			LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams((int) (10 * density),
					(int) (10 * density));
			// 5 dp on each side puts 10 dp between neighbouring dots. At density 2.0 that means 20
			// px dots with 10 px side margins.
			layoutParam.setMargins((int) (5 * density), 0, (int) (5 * density), 0);
			// 四个参数按顺序分别是左上右下
			layoutParam.gravity = Gravity.CENTER;// 这里创建的container是LinearLayout，所以为LinearLayout.
			// 创建一个宽高均为10dp的布局
			imageView.setLayoutParams(new ViewGroup.LayoutParams((int) (10 * density),
					(int) (10 * density)));
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			imageViews[i] = imageView;
			// The pager opens on page 0, so the first dot starts selected.
			if (i == 0) {
				imageViews[i].setImageResource(R.mipmap.ic_point_select);
			} else {
				imageViews[i].setImageResource(R.mipmap.ic_point_nomal);
			}
			// Adding with layoutParam gives the dot its size, margins and centre gravity inside
			// the dot row.
			viewPoints.addView(imageViews[i], layoutParam);
		}
		// The content view is set only after every dot has been created.
		setContentView(viewPics);
		// 设置适配器,adapter中做好数据的交互
		viewPager.setAdapter(new GuidePagerAdapter());
		// 设置监听
		viewPager.setOnPageChangeListener(new GuidePageChangeListener());
		init();
	}

	/**
	 * Created during field initialisation, so it already exists when the adapter first builds page
	 * 2.
	 */
	private View.OnClickListener Button_OnClickListener = new GuideClickListener(this);

	// pageAdapter
	class GuidePagerAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			// 首先返回pageViews对象的个数
			return pageViews.size();
		}
		@Override
		public boolean isViewFromObject(View view, Object object) {
			// The identity check works because instantiateItem returns the page view itself as the
			// item key.
			return view == object;
		}
		// 每个item对象初始化的操作
		@Override
		public Object instantiateItem(View container, final int position) {
			((ViewPager) container).addView(pageViews.get(position));
			// Index 2 is the last of the three pages and the only one whose btnGuide is wired. The
			// null check covers a layout without that button.
			if (position == 2) {
				View btnGuide = container.findViewById(R.id.btnGuide);
				if (null != btnGuide) {
					btnGuide.setOnClickListener(Button_OnClickListener);
				}
			}
			return pageViews.get(position);
		}

		/**
		 * Removes the cached view without discarding it. A page scrolled back into range is the
		 * same instance, not a fresh inflation.
		 */
		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(pageViews.get(position));
		}
		@Override
		public int getItemPosition(Object object) {
			return super.getItemPosition(object);
		}
		@Override
		public Parcelable saveState() {
			// Returning null means the adapter keeps no state of its own across a saved instance.
			return null;
		}
		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
		}
		@Override
		public void finishUpdate(View container) {
		}
        @Override
        public void startUpdate(View container) {
        }
	}

	// 滑动操作的类
	class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
		// 切换过程中触发的操作
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}
		// page切换成功之后的操作
		@Override
		public void onPageSelected(int position) {
			// Each pass re-marks the selected dot and resets the others. For position 1 of 3, dot
			// 1 ends selected and dots 0 and 2 normal.
			for (int i = 0; i < imageViews.length; i++) {
				imageViews[position].setImageResource(R.mipmap.ic_point_select);
				if (position != i) {
					imageViews[i].setImageResource(R.mipmap.ic_point_nomal);
				}

			}
		}
		// 状态变化的时候调用
		@Override
		public void onPageScrollStateChanged(int state) {
		}
	}

	private void init() {
		setGuided();
	}

	private void setGuided() {

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
