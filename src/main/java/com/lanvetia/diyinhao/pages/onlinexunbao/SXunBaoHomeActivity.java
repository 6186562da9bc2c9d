/*
 * Shows a city-based list of treasure hunts with looping background music, and gates each way into
 * a hunt on a server address check. onCreate reads the stored city and calls initView, which binds
 * the views, starts the music and loads the list through getXunBao. The start button, the item
 * rows and the fourth image all call checkAddress first. When its flag is true they open the next
 * screen; otherwise they show a dialog whose positive button opens DiZhiActivity. The cityName and
 * play fields are shared between lifecycle methods and the asynchronous Retrofit callbacks, which
 * read them only when a response arrives.
 */
package com.lanvetia.diyinhao.pages.onlinexunbao;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.anode.xunbao.XunBaoApi;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.xunbao.XMusic;
import com.lanvetia.diyinhao.bean.xunbao.XunBao;
import com.lanvetia.diyinhao.pages.selectcity.SelectCityActivity;
import com.lanvetia.diyinhao.utils.LocationUtil;
import com.lanvetia.diyinhao.utils.ToastUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Every network call is enqueued, so each result is handled on a Retrofit callback. When a
 * response has no body, the callback returns and changes nothing.
 */
public class SXunBaoHomeActivity extends AppCompatActivity {
	ImageView mb ;
	LocationUtil locationUtil ;
	ImageView fangda ;
	RecyclerView recyclerView ;
	/**
	 * One Retrofit instance with a Gson converter per activity. Each call site builds a fresh
	 * XunBaoApi proxy from it rather than keeping one.
	 */
	Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.app.example").addConverterFactory(GsonConverterFactory.create()).build();
	ImageView i1,i2,i3,i4 ;
	ImageView kaishi ;
	ImageView back ;
	TextView ctext ;
	/**
	 * Overwritten from LocationUtil in onCreate and onRestart. Callbacks read it when they run, so
	 * an intent carries the city current at response time, not at tap time.
	 */
	String cityName ="泰安";
	TokenUtilss tokenUtilss ;
	XHomeAdapter adapter ;
	MediaPlayer mediaPlayer ;
	/**
	 * Music on/off flag. It starts true, so the first initView always plays. It is checked both
	 * when the music URL arrives and again in onPrepared, so muting during preparation stops
	 * playback from starting.
	 */
	boolean play = true ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sxun_bao_home);
		tokenUtilss = new TokenUtilss(this);
		locationUtil = new LocationUtil(getApplicationContext());
		// Read before initView so the city label and the first list request use the stored city.
		cityName = locationUtil.getXunBaoCityName();
		// Created before initView because initView calls playBgMusic, whose callback uses this
		// player.
		mediaPlayer = new MediaPlayer();
        initView();
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		System.out.println("qiehuanchengshi "+locationUtil.getXunBaoCityName());
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		System.out.println("reseta"+locationUtil.getXunBaoCityName());
		// Re-reads the stored city so a change made while another screen was in front shows up
		// here. It then reloads the label and list and requests the music again, since onPause
		// reset the player.
		cityName = locationUtil.getXunBaoCityName();
		getXunBao();
		playBgMusic();
	}
	private void checkXieYi(){

		retrofit.create(XunBaoApi.class).checkAddress(new TokenUtilss(getApplicationContext()).getToken()).enqueue(new Callback<Res>() {
			@Override
			public void onResponse(Call<Res> call, Response<Res> response) {
				if (response.body() == null) return;
				response.body().isFlag();
			}

			@Override
			public void onFailure(Call<Res> call, Throwable t) {

			}
		});
	}

	@Override
	protected void onPause() {
		super.onPause();
		// reset drops the data source, so the player stays silent until playBgMusic runs again;
		// onRestart does that when the activity returns.
		mediaPlayer.reset();
	}

	/**
	 * Fetches the music URL from the server, then loads it into the shared player and prepares it
	 * asynchronously. Nothing happens if the request fails, the body is null or play is already
	 * false.
	 */
	private void playBgMusic(){

		retrofit.create(XunBaoApi.class).getMusic(new TokenUtilss(getApplicationContext()).getToken()).enqueue(new Callback<Res<XMusic>>() {
			@Override
			public void onResponse(Call<Res<XMusic>> call, Response<Res<XMusic>> response) {
				if (response.body() == null) return;
				XMusic data = response.body().getData();
				if(play){
					try {
						// reset returns the player to the idle state from any earlier state, which
						// setDataSource requires. This matters when a previous track was already
						// prepared or stopped.
						mediaPlayer.reset();
						mediaPlayer.setDataSource(data.getMusic());
						// Looping is set before preparing, so the track repeats until stop or
						// reset.
						mediaPlayer.setLooping(true);
						// prepareAsync() returns at once; playback starts when the source is
						// ready, unless muted by then.
						mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
							@Override
							public void onPrepared(MediaPlayer mp) {
								if(play){
									mp.start();
								}
							}
						});
						mediaPlayer.prepareAsync();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}

			@Override
			public void onFailure(Call<Res<XMusic>> call, Throwable t) {

			}
		});
	}
    private void initView(){
		mb = findViewById(R.id.mb);
		if(play){
			mb.setImageResource(R.drawable.xunbao_hyin);
			playBgMusic();
		}else{
			mb.setImageResource(R.drawable.jing);
		}
		// Toggle for mb. Muting stops the player and shows the muted icon. Unmuting resets and
		// fetches the URL again, because a stopped player must be given a source and prepared
		// again before it can start.
		mb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(play){
					play=false;
					mediaPlayer.stop();
					mb.setImageResource(R.drawable.jing);
				}else{
					play=true;
					mediaPlayer.reset();
					playBgMusic();
					mb.setImageResource(R.drawable.xunbao_hyin);
				}
			}
		});
		fangda = findViewById(R.id.xhome_fangdajing);
		Glide.with(this).load("https://assets.app.example/icon/0000.gif").into(fangda);
		ctext = findViewById(R.id.xhome_ctext);
		ctext.setText(cityName);
		// Opens SelectCityActivity with a plain startActivity. The new city is picked up in
		// onRestart, not through a result.
		ctext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SXunBaoHomeActivity.this, SelectCityActivity.class);
				intent.putExtra("type","xunbao");
				startActivity(intent);
			}
		});
		i1 = findViewById(R.id.xhome_01);
		i2 = findViewById(R.id.xhome_02);
		i3 = findViewById(R.id.xhome_03);
		i4 = findViewById(R.id.xhome_04);
		i1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SXunBaoHomeActivity.this,CanYuActivity.class);
				startActivity(intent);
			}
		});
		i2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SXunBaoHomeActivity.this,DiZhiActivity.class);
				startActivity(intent);
			}
		});
		i3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SXunBaoHomeActivity.this,MineJiangPinActivity.class);
				startActivity(intent);
			}
		});

		// Opens DuiHuanActivity only when checkAddress reports true; otherwise it shows the same
		// dialog used by the start button and the item rows.
		i4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				retrofit.create(XunBaoApi.class).checkAddress(new TokenUtilss(getApplicationContext()).getToken()).enqueue(new Callback<Res>() {
					@Override
					public void onResponse(Call<Res> call, Response<Res> response) {
						if (response.body() == null) return;
						boolean flag = response.body().isFlag();
						if(flag){
							Intent intent = new Intent(SXunBaoHomeActivity.this,DuiHuanActivity.class);
							startActivity(intent);
						}else{

							AlertDialog.Builder builder = new AlertDialog.Builder(SXunBaoHomeActivity.this);
							builder.setTitle("地址填写提醒");
							builder.setMessage("为了您的奖品能够顺利到您的手中,请先填写您的收件地址");
							// The positive button opens DiZhiActivity. The neutral button's
							// listener is empty, so it just closes the dialog.
							builder.setPositiveButton("去填写", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									Intent intent = new Intent(SXunBaoHomeActivity.this,DiZhiActivity.class);
									startActivity(intent);
								}
							});
							builder.setNeutralButton("暂不填写", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {

								}
							});
							builder.create().show();
						}
					}

					@Override
					public void onFailure(Call<Res> call, Throwable t) {

					}
				});
			}
		});
		recyclerView = findViewById(R.id.xhome_recyc);
		back = findViewById(R.id.xhome_back);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		kaishi = findViewById(R.id.xhome_kaishi);
		Glide.with(this).load("https://assets.app.example/icon/1111.gif").into(kaishi);
		// Runs two chained requests: the address check, and then getXunBao2 for the current city.
		kaishi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				retrofit.create(XunBaoApi.class).checkAddress(new TokenUtilss(getApplicationContext()).getToken()).enqueue(new Callback<Res>() {
					@Override
					public void onResponse(Call<Res> call, Response<Res> response) {
						if (response.body() == null) return;
						boolean flag = response.body().isFlag();
						if (flag){
							retrofit.create(XunBaoApi.class).getXunBao2(new TokenUtilss(getApplicationContext()).getToken(),cityName).enqueue(new Callback<Res<XunBao>>() {
								@Override
								public void onResponse(Call<Res<XunBao>> call, Response<Res<XunBao>> response) {
									if (response.body() == null) return;
									XunBao data = response.body().getData();
									// A non-null hunt sends its id; a null one still opens
									// SXunBaoInfoActivity, with id 0 and a toast.
									if(data!=null){
										Intent intent = new Intent(SXunBaoHomeActivity.this, SXunBaoInfoActivity.class);
										intent.putExtra("id",data.getId());
										intent.putExtra("cityName",cityName);
										startActivity(intent);
									}else{
										new ToastUtils(getApplicationContext(),"已开启北京寻宝");
										Intent intent = new Intent(SXunBaoHomeActivity.this, SXunBaoInfoActivity.class);
										intent.putExtra("id",0);
										intent.putExtra("cityName",cityName);
										startActivity(intent);
									}
								}

								@Override
								public void onFailure(Call<Res<XunBao>> call, Throwable t) {
								}
							});
						}else{
							AlertDialog.Builder builder = new AlertDialog.Builder(SXunBaoHomeActivity.this);
							builder.setTitle("地址填写提醒");
							builder.setMessage("为了您的奖品能够顺利到您的手中,请先填写您的收件地址");
							builder.setPositiveButton("去填写", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									Intent intent = new Intent(SXunBaoHomeActivity.this,DiZhiActivity.class);
									startActivity(intent);
								}
							});
							builder.setNeutralButton("暂不填写", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {

								}
							});
							builder.create().show();
						}
					}

					@Override
					public void onFailure(Call<Res> call, Throwable t) {

					}
				});
			}
		});
		// Called last, so ctext and recyclerView are already bound when getXunBao uses them.
		getXunBao();
    }

    /**
     * Refreshes the label and the list. It sets a new LinearLayoutManager on each call and
     * requests hunts for cityName with the fixed arguments 1 and 100, so at most what that one
     * request returns is ever shown. It also sends checkUser, whose callbacks do nothing.
     */
    private void getXunBao(){
		ctext.setText(cityName);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		retrofit.create(XunBaoApi.class).getXunBao(tokenUtilss.getToken(),cityName,1,100).enqueue(new Callback<Res<List<XunBao>>>() {
			@Override
			public void onResponse(Call<Res<List<XunBao>>> call, Response<Res<List<XunBao>>> response) {
				if(response.body()==null){
					return;
				}
				List<XunBao> data = response.body().getData();
				System.out.println(response.body());
				// Each successful refresh builds a new adapter and replaces the old one instead of
				// updating the list in place. A null data list yields an empty view through
				// getItemCount.
				adapter = new XHomeAdapter(SXunBaoHomeActivity.this,data);
				recyclerView.setAdapter(adapter);
			}

			@Override
			public void onFailure(Call<Res<List<XunBao>>> call, Throwable t) {

			}
		});
		retrofit.create(XunBaoApi.class).checkUser(tokenUtilss.getToken()).enqueue(new Callback<Res>() {
			@Override
			public void onResponse(Call<Res> call, Response<Res> response) {

			}

			@Override
			public void onFailure(Call<Res> call, Throwable t) {

			}
		});
	}
    /**
     * Inner, non-static class, so it can reach the activity's retrofit, cityName and startActivity
     * directly.
     */
    private class XHomeAdapter extends RecyclerView.Adapter<XHomeAdapter.Holder>{
		Context context ;
		List<XunBao> data;
    	public XHomeAdapter(Context context,List<XunBao> data){
												this.context=context;
			this.data=data;
		}


		@Override
		public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
			return new Holder(LayoutInflater.from(context).inflate(R.layout.item_xhome,parent,false));
		}

		@Override
		public void onBindViewHolder(Holder holder, final int position) {
			System.out.println(data.get(position));
			holder.xunbaoname.setText(data.get(position).getBao_name());
			// Join count is appended as text, e.g. 12 becomes "12人参与过".
			holder.xunbaonum.setText(data.get(position).getJoin_num()+"人参与过");

			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Every tap re-checks the address on the server, so the result is never cached
					// between taps.
					retrofit.create(XunBaoApi.class).checkAddress(new TokenUtilss(getApplicationContext()).getToken()).enqueue(new Callback<Res>() {
						@Override
						public void onResponse(Call<Res> call, Response<Res> response) {
							if (response.body() == null) return;
							boolean flag = response.body().isFlag();
							if(flag){
								Intent intent = new Intent(SXunBaoHomeActivity.this, SXunBaoInfoActivity.class);
								intent.putExtra("id",data.get(position).getId());
								intent.putExtra("cityName",cityName);
								startActivity(intent);
							}else{

								AlertDialog.Builder builder = new AlertDialog.Builder(SXunBaoHomeActivity.this);
								builder.setTitle("地址填写提醒");
								builder.setMessage("为了您的奖品能够顺利到您的手中,请先填写您的收件地址");
								builder.setPositiveButton("去填写", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										Intent intent = new Intent(SXunBaoHomeActivity.this,DiZhiActivity.class);
										startActivity(intent);
									}
								});
								builder.setNeutralButton("暂不填写", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {

									}
								});
								builder.create().show();

							}
						}
						@Override
						public void onFailure(Call<Res> call, Throwable t) {

						}
					});
				}
			});

		}

		@Override
		public int getItemCount() {
			// Null data, possible when the server returns no list, gives zero rows instead of a
			// crash.
			return data==null?0:data.size();
		}

		/**
		 * Caches the two text views of item_xhome so binding avoids repeated findViewById calls.
		 */
		public class Holder extends RecyclerView.ViewHolder{
			TextView xunbaoname,xunbaonum;
    	public Holder(View view){
    		super(view);
			xunbaoname = view.findViewById(R.id.xunbao_name);
			xunbaonum = view.findViewById(R.id.xunbao_num);
		}
	}
	}
}
