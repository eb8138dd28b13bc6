/*
 * Lists the comments on the sign whose id arrives as the intent extra signid, each with its
 * replies, and lets the user post, reply and delete. The first load and every refresh go through
 * HttpAPI.getPoiSignCommentList with the shared callback myhttpCa, which fills list and the
 * expandable adapter. The handler is handed to the adapter and receives reply and delete requests
 * as message codes. It stores the reply target in commentType, commentid and the two user id
 * fields, which publishComment then sends. A successful post or delete reloads the current page
 * through the same callback.
 */
package com.zenbeno.planet.ui.activity.poi;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.entity.poi.PoiSignCommentsSecond;
import com.zenbeno.planet.entity.poi.PoiSignCommentsVO;
import com.zenbeno.planet.ui.activity.BaseActivity;
import com.zenbeno.planet.ui.adapter.TriberCommentExAdapter;
import com.zenbeno.planet.util.CommonUtil;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.Logs;
import com.zenbeno.planet.util.Toasts;
import com.zenbeno.planet.util.Utility;
import com.zenbeno.planet.wigdet.ForScrollViewExpendableListView;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.http.HttpCallBack;

public class PoiCommentsActivity extends  BaseActivity{

    private View view;
    private ForScrollViewExpendableListView commentList;
    private EditText commentEdit;
    private Button commentButton;
    /**
     * Rebuilt whenever page 1 loads and otherwise only notified; null means the next load creates
     * a new one.
     */
    private TriberCommentExAdapter adapter;

    private String signid;
    private String userid;
    /**
     * Sent with every list request. When a page past the first comes back empty, it is stepped
     * back by one, so the last page that had data stays current.
     */
    private int thisPage=1; // 评论页数
    /**
     * The handler indexes this list with msg.obj and msg.arg1, so it has to match the rows the
     * adapter shows. The list callback replaces it on page 1 and appends to it on later pages.
     */
    private List<PoiSignCommentsVO> list = null;

    /**
     * 1 sends a top-level comment and 0 sends a reply. Handler messages 10 and 90 set it to 0, and
     * a successful post sets it back to 1.
     */
    private int commentType=1;
    /**
     * Reply target: the replying user, the author being replied to and the top-level comment id.
     * These are only meaningful while commentType is 0. commentid is cleared after a successful
     * post, while the two user ids keep their last values.
     */
    private String secondUserId="";
    private String secondPrediscussUserid="";
    protected ProgressDialog progressDialog;
    private String commentid="";
    private int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_tribe_comment_layou);
        signid=getIntent().getStringExtra("signid");
        userid=getIntent().getStringExtra("userid");
        init();
    }

    /**
     * Looks up the views, registers this activity as click listener for the edit box and button,
     * and requests the first page of 10 comments. The list is created before the request so the
     * callback has something to append to.
     */
    private void init(){
        progressDialog = new ProgressDialog(this);
        commentList = (ForScrollViewExpendableListView)findViewById(R.id.commentList);
        commentEdit = (EditText)findViewById(R.id.commentEdit);
        commentButton = (Button)findViewById(R.id.commentButton);
        list = new ArrayList<PoiSignCommentsVO>();

        // Clicks on the edit box also reach onClick but fall into its default branch; only the
        // button posts.
        commentEdit.setOnClickListener(this);
        commentButton.setOnClickListener(this);

        // The keyboard action posts when the text is not empty. The text is not trimmed, so spaces
        // alone pass. Returning false leaves the event unconsumed so the editor's default handling
        // still runs.
        commentEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String comment = commentEdit.getText().toString();
                if(!"".equals(comment)){
                    publishComment();
                }

                return false;
            }
        });

        getPoiSignCommentList(signid,userid,thisPage,10);

    }

    private void getPoiSignCommentList(String signid,String userid,int currentPage,int showcount){
        if(Utility.isNetworkAvailable(this)){
            progressDialog.show();
            // The request sends the field thisPage, and the result is handled by myhttpCa.
            HttpAPI.getPoiSignCommentList(signid, userid, thisPage,  showcount, myhttpCa);
        } else{
            progressDialog.cancel();
            Toasts.makeText(this, getResources().getString(R.string.no_net));
        }
    }

    /**
     * Posts the edit box text as a top-level comment when commentType is 1, or as a reply when it
     * is 0, using the reply target the handler stored.
     */
    private void publishComment(){
        if(Utility.isNetworkAvailable(this)){
            progressDialog.show();
            String commentStr = commentEdit.getText().toString();
            if("".equals(commentStr)){
                Toasts.makeText(this, getResources().getString(R.string.no_comment));
            }else{
                // Only a top-level comment sends the current user as top user. A reply sends an
                // empty string there and is identified through commentid and the two reply user
                // ids.
                String topUserId = Constants.userId;
                if (commentType!=1) {
                    topUserId="";
                }

                HttpAPI.savePoiSignComment( signid,commentType,  userid,commentid,secondPrediscussUserid,topUserId,  secondUserId,commentStr, new HttpCallBack(){

                    @Override
                    public void onSuccess(String t) {
                        if(t != null){
                            ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                            if("100".equals(resultBean.getCode())){
                                CommonUtil.closeKeyBoard(PoiCommentsActivity.this, commentEdit);
                                // A sent reply ends reply mode, so the next post is a comment again.
                                commentType=1;
                                commentid="";
                                commentEdit.setHint("写评论...");
                                // Reloads the same page so the new comment shows; with thisPage at
                                // 1, myhttpCa replaces the list and rebuilds the adapter.
                                HttpAPI.getPoiSignCommentList(signid,userid,thisPage,10,myhttpCa);
                            }else{
                                Toasts.makeText(PoiCommentsActivity.this, resultBean.getMsg());
                            }
                            // The box is cleared whether the server accepted the post or rejected
                            // it with a message.
                            commentEdit.setText("");
                            progressDialog.cancel();
                        }
                    }

                    @Override
                    public void onFailure(int errorNo,
                                          String strMsg) {
                        Toasts.makeText(PoiCommentsActivity.this, getResources().getString(R.string.net_failed));
                        commentEdit.setText("");
                        progressDialog.cancel();
                    }
                });
            }

        }else{
            Toasts.makeText(this, getResources().getString(R.string.no_net));
        }
    }


    /**
     * Shared by the first load and every refresh after a post or delete. A response with code
     * "100" and data is parsed into PoiSignCommentsVO rows; any other code leaves the list and
     * adapter as they were.
     */
    HttpCallBack myhttpCa = new  HttpCallBack() {
        @Override
        public void onSuccess(String t) {
            if(t!=null){
                ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                if("100".equals(resultBean.getCode())){
                    if(resultBean.getData()!=null){
                        List<PoiSignCommentsVO> listReward = JSON.parseArray(resultBean.getData(), PoiSignCommentsVO.class);
                        // Example: with thisPage 3 and an empty result, thisPage becomes 2 and
                        // neither the list nor the adapter changes. An empty first page still
                        // reaches the else branch and empties the list.
                        if(listReward.size()==0 && thisPage != 1){
                            thisPage--;
                        }else{
                            list.addAll(listReward);
                            // On page 1 the appended list is dropped and replaced by the fresh
                            // result, even an empty one. A reload of page 1 therefore shows no
                            // duplicates and no deleted entries, and the adapter is rebuilt.
                            if(thisPage ==1){
                                list=listReward;
                                adapter=null;
                            }

                            Logs.i(listReward.toString());
                            // A fresh adapter gets every group expanded so replies are visible at
                            // once; on later pages only notifyDataSetChanged is called.
                            if(adapter == null){
                                adapter = new TriberCommentExAdapter(list, PoiCommentsActivity.this, handler);
                                commentList.setAdapter(adapter);
                                for(int i=0;i<adapter.getGroupCount();i++){
                                    commentList.expandGroup(i);

                                }
                            }else{
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                }
                // Cancelled for every non-null response, including error codes.
                progressDialog.cancel();
            }

        }

        @Override
        public void onFailure(int errorNo, String strMsg) {
            super.onFailure(errorNo, strMsg);
            progressDialog.cancel();
            Toasts.makeText(PoiCommentsActivity.this, strMsg);
        }
    };

    /**
     * A Handler built with no Looper argument runs on the thread that created the activity. Each
     * code is tested on its own, so a message runs only the branch that matches its what value.
     */
    private Handler handler = new Handler(){
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // Code 10: reply to the top-level comment at row msg.obj, which must be an Integer.
            // That comment's author becomes the user replied to, and its id becomes commentid.
            if(msg.what==10){
                commentType=0;
                position= (int) msg.obj;
                secondUserId=Constants.userId;
                secondPrediscussUserid=list.get(position).getTopDiscussUserid();
                commentid=list.get(position).getId();
                // Replying to one's own comment leaves the hint unchanged and requests no focus.
                if(!secondPrediscussUserid.equals(secondUserId)){
                    commentEdit.isFocused();//返回boolean值，当前View是否获得了输入焦点
                    commentEdit.requestFocus();//请求获得焦点
                    commentEdit.setHint("回复: "+list.get(position).getTopdiscuss_user_nickname());
                }
            }
            // Code 88: delete the top-level comment at row msg.arg1. Only its author is offered
            // the confirm dialog, and type 1 in deletePoiSignComment marks a top-level comment.
            if(msg.what==88){
                final PoiSignCommentsVO articleCommentsVO= list.get(msg.arg1);

                //删除父评论，仅限父评论作者本人
                if(articleCommentsVO.getTopDiscussUserid().equals(Constants.userId)){
                    AlertDialog.Builder builer = new AlertDialog.Builder(PoiCommentsActivity.this);
                    builer.setTitle("温馨提示");
                    builer.setMessage("确定删除该条评论？");
                    builer.setPositiveButton("确定",new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (Utility.isNetworkAvailable(PoiCommentsActivity.this)) {
                                progressDialog.show();
                                // On success the current page is fetched again through myhttpCa,
                                // so the list shows the server's state after the deletion.
                                HttpAPI.deletePoiSignComment( 1,articleCommentsVO.getId(), signid,new HttpCallBack() {
                                    @Override
                                    public void onSuccess(String t) {
                                        if (t != null) {
                                            ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                                            if ("100".equals(resultBean.getCode())) {
                                                HttpAPI.getPoiSignCommentList(signid, userid, thisPage, 10, myhttpCa);
                                            } else {
                                                Toasts.makeText(PoiCommentsActivity.this, resultBean.getMsg());
                                            }
                                        }
                                        progressDialog.cancel();
                                    }

                                    @Override
                                    public void onFailure(int errorNo,
                                                          String strMsg) {
                                        Toasts.makeText(PoiCommentsActivity.this,
                                                getResources().getString(R.string.net_failed));
                                        progressDialog.cancel();
                                    }
                                });
                            } else {
                                Toasts.makeText(PoiCommentsActivity.this,
                                        getResources().getString(R.string.no_net));
                            }

                        }
                    });
                    // Cancel has no action of its own; the dialog just closes.
                    builer.setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {

                                }
                            });
                    AlertDialog dialog = builer.create();
                    dialog.show();

                }

                // Logged for every code 88 message, whether or not the dialog was shown.
                com.zenbeno.planet.util.Logs.e("msg.what == 88");
            }
            // Code 89: delete the reply at index msg.arg2 under row msg.arg1. Only that reply's
            // own author gets the dialog, and type 2 tells the server the target is a reply.
            if(msg.what==89){
                final PoiSignCommentsVO articleCommentsVO= list.get(msg.arg1);
                final PoiSignCommentsSecond articleCommentsSecond=articleCommentsVO.getPoiSignCommentsSecondlist().get(msg.arg2);
                //判断当前用户是否为需要删除回复作者
                if(articleCommentsSecond.getSecondDiscussUserid().equals(Constants.userId)){
                    AlertDialog.Builder builer = new AlertDialog.Builder(PoiCommentsActivity.this);
                    builer.setTitle("温馨提示");
                    builer.setMessage("确定删除该条评论？");
                    builer.setPositiveButton("确定",new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (Utility.isNetworkAvailable(PoiCommentsActivity.this)) {
                                progressDialog.show();
                                // Same flow as the top-level delete: confirm, check the network,
                                // then reload thisPage through myhttpCa when the server returns
                                // "100".
                                HttpAPI.deletePoiSignComment( 2,articleCommentsSecond.getId(), signid,new HttpCallBack() {
                                    @Override
                                    public void onSuccess(String t) {
                                        if (t != null) {
                                            ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                                            if ("100".equals(resultBean.getCode())) {
                                                HttpAPI.getPoiSignCommentList(signid, userid, thisPage, 10, myhttpCa);
                                            } else {
                                                Toasts.makeText(PoiCommentsActivity.this, resultBean.getMsg());
                                            }
                                        }
                                        progressDialog.cancel();
                                    }

                                    @Override
                                    public void onFailure(int errorNo,
                                                          String strMsg) {
                                        Toasts.makeText(PoiCommentsActivity.this,
                                                getResources().getString(R.string.net_failed));
                                        progressDialog.cancel();
                                    }
                                });
                            } else {
                                Toasts.makeText(PoiCommentsActivity.this,
                                        getResources().getString(R.string.no_net));
                            }

                        }
                    });
                    builer.setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {

                                }
                            });
                    AlertDialog dialog = builer.create();
                    dialog.show();
                }
            }
            //回复用户
            if(msg.what==90){
                commentType = 0;
                commentEdit.isFocused();//返回boolean值，当前View是否获得了输入焦点
                commentEdit.requestFocus();//请求获得焦点
                secondUserId=Constants.userId;
                secondPrediscussUserid=list.get(msg.arg1).getPoiSignCommentsSecondlist().get(msg.arg2).getSecondDiscussUserid();
                commentid=list.get(msg.arg1).getId();

            }
        };
    };

    /**
     * Only the send button acts. An empty box gets a prompt instead of a post, and publishComment
     * then checks the network and empty text again.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commentButton:// 评论
                if (!commentEdit.getText().toString().equals("")) {
                    publishComment();
                }else{
                    Toasts.makeText(this,"请输入内容" );
                }
                break;
            default:
                break;
        }

    }

}
