/*
 * Binds a list of chat messages into RecyclerView rows. Each message appears on the right when its
 * user id equals the map's "userId" entry, and on the left otherwise. It shows as text or as an
 * image loaded with Glide, depending on its type. addMessage appends to the shared list and
 * refreshes every row. A long press on one of the user's own messages opens a dialog that sends a
 * backMsg request through Retrofit with the stored token. When the reply code is 200, the message
 * is removed from that same list. Tapping either avatar opens UserInfoActivity for the message's
 * author.
 */
package com.lanvetia.diyinhao.pages.chart;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.pmessage.PMessageApi;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.chat.pMessge;
import com.lanvetia.diyinhao.pages.user.UserInfoActivity;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;


public class ChatRoomMessageAdapter extends RecyclerView.Adapter<ChatRoomMessageAdapter.MessageHolder> {
    Context context;
    List<pMessge> data;
    /**
     * Read only under the key "userId". Its Integer value is compared with each message's
     * getUserId() through equals, so a message counts as the user's own only when that getter
     * returns an equal object.
     */
    Map<String, Integer> map;

    /**
     * Built from the application context rather than the given context. It supplies the token sent
     * with each backMsg request.
     */
    TokenUtilss tokenUtilss;

    /**
     * The list is stored by reference, so appends in addMessage and removals after a recall change
     * the caller's list too.
     */
    public ChatRoomMessageAdapter(Context context, List<pMessge> data, Map<String, Integer> map) {
        tokenUtilss = new TokenUtilss(context.getApplicationContext());

        this.context = context;
        this.data = data;
        this.map = map;
    }

    /**
     * One Retrofit instance per adapter. The Gson converter turns each reply body into a Res.
     */
    Retrofit retrofit2_2 = new Retrofit.Builder().baseUrl("https://203.0.113.10:9099")
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    /**
     * Appends at the end, then calls notifyDataSetChanged. Every visible row is rebound, not just
     * the new one.
     */
    public void addMessage(pMessge messge) {
        System.out.println(messge);
        data.add(messge);
        System.out.println("new data" + messge);
        notifyDataSetChanged();
    }

    List listColor;

    /**
     * Rebuilds the six-entry list on each call and picks one entry uniformly. For example,
     * nextInt(6) returning 2 gives "#F3F6EF". Because a new pick happens on every bind, a row's
     * bubble colour can change whenever it is rebound.
     */
    private String getColor() {
        listColor = new ArrayList();
        listColor.add("#E7F6F9");
        listColor.add("#EBEBF7");
        listColor.add("#F3F6EF");
        listColor.add("#FFEDEC");
        listColor.add("#F8E4EA");
        listColor.add("#FAE8E0");

        Random random = new Random();
        int rand = random.nextInt(listColor.size());
        String num = (String) listColor.get(rand);
        return num;
    }

    @NonNull
    @Override
    public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new MessageHolder(LayoutInflater.from(context).inflate(R.layout.item_pmsg_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
        // Both avatar listeners pass the author's id as a string in the "userinfo" extra. They use
        // the position captured when this bind ran.
        holder.leftavater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, UserInfoActivity.class);
                intent.putExtra("userinfo", String.valueOf(data.get(position).getUserId()));
                context.startActivity(intent);
            }
        });
        holder.rightavater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, UserInfoActivity.class);
                intent.putExtra("userinfo", String.valueOf(data.get(position).getUserId()));
                context.startActivity(intent);
            }
        });
        // Both sides are hidden first because holders are recycled. A message whose status is 0
        // skips both branches below and leaves the row showing nothing.
        holder.leftbox.setVisibility(View.GONE);
        holder.rightbox.setVisibility(View.GONE);
        // Messages from other users take the left layout; the user's own take the right one.
        if (!map.get("userId").equals(data.get(position).getUserId()))

        {
            if (data.get(position).getStatus() != 0) {
                // Type 0 is shown as text. Any other type treats getChatMessage() as an image
                // source and hides the text.
                if (data.get(position).getType() == 0) {
                    holder.leftbox.setVisibility(View.VISIBLE);
                    holder.rightbox.setVisibility(View.GONE);
                    holder.leftmessagebox.setVisibility(View.VISIBLE);
                    holder.leftmessagebox.setBackgroundColor (Color.parseColor(getColor()));
                    holder.lefttext.setVisibility(View.VISIBLE);
                    holder.lefttext.setText(data.get(position).getChatMessage());
                    holder.righttext.setVisibility(View.VISIBLE);
                    // CenterCrop followed by RoundedCorners(100) crops the avatar and rounds its
                    // corners with a 100-pixel radius.
                    Glide.with(context).load(data.get(position).getAvatar()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(100))).into(holder.leftavater);
                    holder.limg.setVisibility(View.GONE);
                    holder.rimg.setVisibility(View.GONE);
                } else {
                    holder.leftbox.setVisibility(View.VISIBLE);
                    holder.rightbox.setVisibility(View.GONE);
                    holder.rightmessagebox.setVisibility(View.GONE);
                    holder.leftmessagebox.setVisibility(View.GONE);
                    holder.leftmessagebox.setBackgroundColor (Color.parseColor(getColor()));
                    holder.limg.setVisibility(View.VISIBLE);
                    holder.lefttext.setVisibility(View.GONE);
                    Glide.with(context).load(data.get(position).getAvatar()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(100))).into(holder.leftavater);
                    // The message string itself is handed to Glide as the model for the left
                    // image.
                    Glide.with(context).load(data.get(position).getChatMessage()).into(holder.limg);
                    holder.rimg.setVisibility(View.GONE);

                }

            }
        } else

        {
            // Same status and type rules as the left side, mirrored into the right-hand views.
            if (data.get(position).getStatus() != 0) {
                if (data.get(position).getType() == 0) {
                    holder.leftbox.setVisibility(View.GONE);
                    holder.rightbox.setVisibility(View.VISIBLE);
                    holder.rightmessagebox.setVisibility(View.VISIBLE);
                    holder.rightmessagebox.setBackgroundColor (Color.parseColor(getColor()));
                    holder.righttext.setVisibility(View.VISIBLE);
                    holder.righttext.setText(data.get(position).getChatMessage());
                    Glide.with(context).load(data.get(position).getAvatar()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(100))).into(holder.rightavater);

                    holder.limg.setVisibility(View.GONE);
                    holder.rimg.setVisibility(View.GONE);
                } else {
                    holder.leftbox.setVisibility(View.GONE);
                    holder.rightbox.setVisibility(View.VISIBLE);
                    holder.rightmessagebox.setVisibility(View.GONE);
                    holder.rightmessagebox.setBackgroundColor(Color.parseColor(getColor()));//随机颜色
                    holder.righttext.setVisibility(View.GONE);
                    Glide.with(context).load(data.get(position).getAvatar()).
                            apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(100))).into(holder.rightavater);
                    holder.limg.setVisibility(View.GONE);
                    holder.rimg.setVisibility(View.VISIBLE);
                    // For the user's own image messages, the message string is loaded into the
                    // right image view.
                    Glide.with(context).load(data.get(position).getChatMessage()).into(holder.rimg);
                }
            }

        }

        // Only the user's own messages open the recall dialog. Returning false leaves the long
        // press unconsumed in both cases.
        holder.itemView.

                setOnLongClickListener(new View.OnLongClickListener() {

                    @Override
                    public boolean onLongClick(View view) {
                        if (map.get("userId").equals(data.get(position).getUserId())) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setTitle("提示");
                            builder.setMessage("撤回此消息?");
                            builder.setPositiveButton("撤回", new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog, int which) {

                                    // The message object is captured before the asynchronous call.
                                    // This way, onResponse removes that exact object even if the
                                    // list has shifted in the meantime.
                                    final pMessge msg = data.get(position);
                                    PMessageApi pMessageApi = retrofit2_2.create(PMessageApi.class);
                                    // Sends the stored token together with the chat id of the
                                    // message at the captured position.
                                    Call<Res> voidCall = pMessageApi.backMsg(tokenUtilss.getToken(), data.get(position).getChatId()
                                    );

                                    voidCall.enqueue(new Callback<Res>() {
                                        @Override
                                        public void onResponse(Call<Res> call, Response<Res> response) {
                                            // The list is refreshed only when a body arrived, its
                                            // code is 200, and remove found the object. If the
                                            // message was already gone, remove returns false and
                                            // no refresh happens.
                                            if (response.body() != null && response.body().getCode() == 200 && data.remove(msg)) {
                                                notifyDataSetChanged();
                                            }

                                        }

                                        // On a network failure the message stays in the list and
                                        // nothing is shown to the user.
                                        @Override
                                        public void onFailure(Call<Res> call, Throwable t) {
                                        }
                                    });
                                }
                            });

                            // The cancel button has an empty handler, so tapping it only dismisses
                            // the dialog.
                            builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                            builder.create().

                                    show();

                        }
                        return false;
                    }
                });
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return data == null ? 0 : data.size();
    }

    /**
     * Looks up the views of one inflated row once, so each bind reuses them instead of searching
     * the layout again.
     */
    public class MessageHolder extends RecyclerView.ViewHolder {

        LinearLayout leftbox;
        RelativeLayout rightbox;
        RelativeLayout leftmessagebox;
        RelativeLayout rightmessagebox;
        ImageView leftavater;
        TextView lefttext;
        ImageView rightavater;
        TextView righttext;
        ImageView limg;
        ImageView rimg;

        public MessageHolder(@NonNull View itemView) {
            super(itemView);
            leftbox = itemView.findViewById(R.id.message_left);
            rightbox = itemView.findViewById(R.id.message_right);
            leftavater = itemView.findViewById(R.id.message_left_avater);
            lefttext = itemView.findViewById(R.id.message_left_text);
            rightavater = itemView.findViewById(R.id.message_right_avater);
            righttext = itemView.findViewById(R.id.message_right_text);
            leftmessagebox = itemView.findViewById(R.id.left_message_bg);
            rightmessagebox = itemView.findViewById(R.id.right_message_bg);
            limg = itemView.findViewById(R.id.l_img);
            rimg = itemView.findViewById(R.id.r_img);
        }
    }


}
