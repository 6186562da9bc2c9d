/*
 * Shows one filtered, paged list of YueWan records in a RecyclerView and loads more pages as the
 * user scrolls to the bottom. onCreate reads the filter that newInstance stored. onCreateView
 * inflates the layout once and seeds the page size. Each onResume resets to page 1 and requests
 * the first page for that filter. The reply builds a YuewanAdapter and installs a scroll listener
 * that requests the next page when the last item is visible and appends it to the same adapter,
 * with the total map holding the paging state all these callbacks share.
 */
package com.lanvetia.diyinhao.pages.yuewan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.yuwan.YueWanApi;
import com.lanvetia.diyinhao.bean.Page2;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.YueWan;
import com.lanvetia.diyinhao.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class YueWanFragment extends Fragment {
  /**
   * Inflated once and kept, so each later onCreateView call returns this same view tree and
   * RecyclerView instead of inflating again.
   */
  View view;
  RecyclerView recyclerView;
  /**
   * One Retrofit client for every request here; the Gson converter turns each JSON reply into
   * Res<Page2<List<YueWan>>>, whose data holds one page's list and the overall record total.
   */
  Retrofit retrofit = new Retrofit.Builder()
    .baseUrl("https://203.0.113.10:9000/")
    .addConverterFactory(GsonConverterFactory.create())
    .build();
  /**
   * Paging state keyed by name: "pageSize" (20, set in onCreateView), "pageNum" (the last page
   * requested) and "total" (record count from the latest first-page reply). The reference is final
   * but the callbacks read and change its contents in place.
   */
  final Map<String, Integer> total = new HashMap<String, Integer>();

  private static final String ARG_PARAM1 = "param1";
  private static final String ARG_PARAM2 = "param2";

  private String mParam1;
  private String mParam2;

  public YueWanFragment() {
  }

  /**
   * Stores the filter under ARG_PARAM1; onResume only sends a request for "all", "ready" or
   * "running", so any other value leaves the list without an adapter.
   */
  public static YueWanFragment newInstance(String param1) {
    YueWanFragment fragment = new YueWanFragment();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM1, param1);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Returns the largest entry, used to pick the furthest last-visible position across staggered
   * columns; for {17, 19} it yields 19. Needs at least one element because it starts from last[0].
   */
  private int findMax(int[] last) {
    int max = last[0];
    for (int value : last) {
      if (value > max) {
        max = value;
      }
    }
    return max;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Every resume starts paging over at page 1, so the list is rebuilt from the first page rather
    // than continuing where it stopped.
    total.put("pageNum", 1);
    // Needs mParam1 to be set, which newInstance provides through the arguments read in onCreate.
    if (mParam1.equals("all")) {
      retrofit.create(YueWanApi.class)
        .getAllYueWan(total.get("pageNum"), total.get("pageSize"))
        .enqueue(new Callback<Res<Page2<List<YueWan>>>>() {
          @Override
          public void onResponse(Call<Res<Page2<List<YueWan>>>> call, Response<Res<Page2<List<YueWan>>>> response) {
            if (response.body() == null) {
              return;
            }
            Page2<List<YueWan>> data = response.body().getData();
            System.out.println("m.m.m..m.m.mm..mm..mm." + data);

            // Stored for the scroll listener's has-more check; each new first-page reply replaces
            // it.
            total.put("total", data.getTotal());
            List<YueWan> list = data.getList();
            // Final so the scroll listener below can append later pages to this exact adapter; a
            // later resume creates a new adapter and a new listener.
            final YuewanAdapter adapter = new YuewanAdapter(getActivity(), list);

            recyclerView.setAdapter(adapter);
            // Removes the listener from an earlier resume, which would otherwise still append
            // pages to its old adapter and send duplicate requests.
            recyclerView.clearOnScrollListeners();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

              @Override
              public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //判断是否停止滚动
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                  int endPosition = -1;
                  RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                  // GridLayoutManager is tested before LinearLayoutManager because it is a
                  // subclass of it. With the LinearLayoutManager set in onCreateView, the second
                  // branch is taken. Any other manager leaves endPosition at -1.
                  if (layoutManager instanceof GridLayoutManager) {
                    endPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                  } else if (layoutManager instanceof LinearLayoutManager) {
                    endPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                  } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                    int[] last = new int[staggeredGridLayoutManager.getSpanCount()];
                    staggeredGridLayoutManager.findLastVisibleItemPositions(last);
                    endPosition = findMax(last);
                  }
                  // Reached the last item: load the next page if there is one
                  if (endPosition == recyclerView.getLayoutManager().getItemCount() - 1) {
                    System.out.println("end###############################");
                    // Has-more test on pages loaded so far. With pageSize 20 and total 45, page 1
                    // gives 20 <= 45 and page 2 is loaded. Page 2 gives 40 <= 45 and page 3 is
                    // loaded. Then 60 > 45 ends paging.
                    if (total.get("pageSize") * total.get("pageNum") <= total.get("total")) {
                      // Keeps the page number from before the increment so the callbacks can roll
                      // back if the next page does not arrive.
                      Integer pageNum = total.get("pageNum");
                      System.out.println(total.get("pageNum"));
                      if (total.containsKey("pageNum")) {
                        System.out.println("setvalu");
                        // The counter is advanced before the request is sent, so the request below
                        // asks for the next page, not the one already shown.
                        total.put("pageNum", pageNum + 1);
                      }
                      total.get("pageNum");
                      retrofit.create(YueWanApi.class)
                        .getAllYueWan(total.get("pageNum"), total.get("pageSize"))
                        .enqueue(new Callback<Res<Page2<List<YueWan>>>>() {
                          @Override
                          public void onResponse(Call<Res<Page2<List<YueWan>>>> call, Response<Res<Page2<List<YueWan>>>> response) {
                            if (response.body() == null) {
                              // Restores the previous page number so the next scroll to the end
                              // asks for the same page again.
                              total.put("pageNum", pageNum);
                              return;
                            }
                            Page2<List<YueWan>> data2 = response.body().getData();
                            // Appends to the existing adapter rather than replacing it, so earlier
                            // pages stay in the list and the scroll position is kept.
                            adapter.addList(data2.getList());
                          }

                          @Override
                          public void onFailure(Call<Res<Page2<List<YueWan>>>> call, Throwable t) {
                            // On a network or parsing failure, the page number is rolled back the
                            // same way as for an empty body, so that page is retried on the next
                            // scroll to the end.
                            total.put("pageNum", pageNum);
                          }
                        });
                    } else {
                      // Reached once the has-more test fails; builds a ToastUtils with the
                      // application context and a no-more-items message.
                      ToastUtils toast = new ToastUtils(getActivity().getApplicationContext(), "没有更多了");
                    }
                  }
                }
              }
            });
          }

          // A failed first-page request leaves the previous adapter and listener in place, if any
          // were set.
          @Override
          public void onFailure(Call<Res<Page2<List<YueWan>>>> call, Throwable t) {

          }
        });
    } else if (mParam1.equals("ready")) {
      // Same flow as the "all" branch, but calls the status endpoint with status 1 for the first
      // page and for every later page.
      retrofit.create(YueWanApi.class)
        .getYueWanForStatus(1, total.get("pageNum"), total.get("pageSize"))
        .enqueue(new Callback<Res<Page2<List<YueWan>>>>() {
          @Override
          public void onResponse(Call<Res<Page2<List<YueWan>>>> call, Response<Res<Page2<List<YueWan>>>> response) {
            if (response.body() == null) {
              return;
            }
            Page2<List<YueWan>> data = response.body().getData();
            total.put("total", data.getTotal());
            List<YueWan> list = data.getList();
            final YuewanAdapter adapter = new YuewanAdapter(getActivity(), list);
            recyclerView.setAdapter(adapter);
            recyclerView.clearOnScrollListeners();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

              @Override
              public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //判断是否停止滚动
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                  int endPosition = -1;
                  RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                  if (layoutManager instanceof GridLayoutManager) {
                    endPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                  } else if (layoutManager instanceof LinearLayoutManager) {
                    endPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                  } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                    int[] last = new int[staggeredGridLayoutManager.getSpanCount()];
                    staggeredGridLayoutManager.findLastVisibleItemPositions(last);
                    endPosition = findMax(last);
                  }
                  // Reached the last item: load the next page if there is one
                  if (endPosition == recyclerView.getLayoutManager().getItemCount() - 1) {
                    System.out.println("end###############################");
                    // The same has-more test as above, using the total stored from the status-1
                    // reply.
                    if (total.get("pageSize") * total.get("pageNum") <= total.get("total")) {
                      Integer pageNum = total.get("pageNum");
                      System.out.println(total.get("pageNum"));
                      if (total.containsKey("pageNum")) {
                        System.out.println("setvalu");
                        total.put("pageNum", pageNum + 1);
                      }
                      total.get("pageNum");
                      retrofit.create(YueWanApi.class)
                        .getYueWanForStatus(1, total.get("pageNum"), total.get("pageSize"))
                        .enqueue(new Callback<Res<Page2<List<YueWan>>>>() {
                          @Override
                          public void onResponse(Call<Res<Page2<List<YueWan>>>> call, Response<Res<Page2<List<YueWan>>>> response) {
                            if (response.body() == null) {
                              // Page-number rollback on an empty body, as in the "all" branch.
                              total.put("pageNum", pageNum);
                              return;
                            }
                            Page2<List<YueWan>> data2 = response.body().getData();
                            adapter.addList(data2.getList());
                          }

                          @Override
                          public void onFailure(Call<Res<Page2<List<YueWan>>>> call, Throwable t) {
                            total.put("pageNum", pageNum);
                          }
                        });
                    } else {
                      ToastUtils toast = new ToastUtils(getActivity().getApplicationContext(), "没有更多了");
                    }
                  }
                }
              }
            });
          }

          @Override
          public void onFailure(Call<Res<Page2<List<YueWan>>>> call, Throwable t) {

          }
        });
    } else if (mParam1.equals("running")) {
      // Same flow again with status 2; the later-page request below must use the same status, or
      // pages from another status would be appended to this list.
      retrofit.create(YueWanApi.class)
        .getYueWanForStatus(2, total.get("pageNum"), total.get("pageSize"))
        .enqueue(new Callback<Res<Page2<List<YueWan>>>>() {
          @Override
          public void onResponse(Call<Res<Page2<List<YueWan>>>> call, Response<Res<Page2<List<YueWan>>>> response) {
            if (response.body() == null) {
              return;
            }
            Page2<List<YueWan>> data = response.body().getData();
            total.put("total", data.getTotal());
            List<YueWan> list = data.getList();
            final YuewanAdapter adapter = new YuewanAdapter(getActivity(), list);
            recyclerView.setAdapter(adapter);
            recyclerView.clearOnScrollListeners();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

              @Override
              public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //判断是否停止滚动
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                  int endPosition = -1;
                  RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                  if (layoutManager instanceof GridLayoutManager) {
                    endPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                  } else if (layoutManager instanceof LinearLayoutManager) {
                    endPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                  } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                    int[] last = new int[staggeredGridLayoutManager.getSpanCount()];
                    staggeredGridLayoutManager.findLastVisibleItemPositions(last);
                    endPosition = findMax(last);
                  }
                  // Reached the last item: load the next page if there is one
                  if (endPosition == recyclerView.getLayoutManager().getItemCount() - 1) {
                    System.out.println("end###############################");
                    if (total.get("pageSize") * total.get("pageNum") <= total.get("total")) {
                      Integer pageNum = total.get("pageNum");
                      System.out.println(total.get("pageNum"));
                      if (total.containsKey("pageNum")) {
                        System.out.println("setvalu");
                        total.put("pageNum", pageNum + 1);
                      }
                      total.get("pageNum");
                      // Uses the incremented page number with status 2, matching the first request
                      // of this branch.
                      retrofit.create(YueWanApi.class)
                        .getYueWanForStatus(2, total.get("pageNum"), total.get("pageSize"))
                        .enqueue(new Callback<Res<Page2<List<YueWan>>>>() {
                          @Override
                          public void onResponse(Call<Res<Page2<List<YueWan>>>> call, Response<Res<Page2<List<YueWan>>>> response) {
                            if (response.body() == null) {
                              total.put("pageNum", pageNum);
                              return;
                            }
                            Page2<List<YueWan>> data2 = response.body().getData();
                            adapter.addList(data2.getList());
                          }

                          @Override
                          public void onFailure(Call<Res<Page2<List<YueWan>>>> call, Throwable t) {
                            total.put("pageNum", pageNum);
                          }
                        });
                    } else {
                      ToastUtils toast = new ToastUtils(getActivity().getApplicationContext(), "没有更多了");
                    }
                  }
                }
              }
            });
          }

          @Override
          public void onFailure(Call<Res<Page2<List<YueWan>>>> call, Throwable t) {

          }
        });
    }
  }

  /**
   * Runs before any view exists and sets mParam1, which every onResume reads to choose the
   * request.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      mParam1 = getArguments().getString(ARG_PARAM1);
      mParam2 = getArguments().getString(ARG_PARAM2);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {

    // The null check means inflation, layout manager setup and seeding the page state happen only
    // once per fragment instance.
    if (view == null) {
      total.put("pageNum", 1);
      // Set only here, which runs before onResume, so the first request already has a page size.
      total.put("pageSize", 20);
      view = inflater.inflate(R.layout.fragment_yue_wan, container, false);
      recyclerView = (RecyclerView) view.findViewById(R.id.yuewan_fragment_recyc);
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
      recyclerView.setLayoutManager(linearLayoutManager);
    }
    return view;
  }
}
