package com.zenbeno.planet.util;

import java.io.File;
import java.util.List;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpParams;

/**
 * Static helpers, one per server endpoint. Each String field of the same name as a method holds
 * that endpoint's URL and is passed as-is to kjHttp. It is null by Java default, so it must be
 * assigned before its method is called. Every request carries deviceType 0, and nearly all carry
 * the current user as userid. Arguments are never checked or defaulted.
 */
public class HttpAPI {
	
	/**
	 * Shared client for every call here. It must be set before any method runs, because each
	 * method first calls kjHttp.cleanCache(), which throws NullPointerException while this is
	 * null.
	 */
	public static KJHttp kjHttp;
	
	public static String listPageUserSiLikeInfo; 
	public static void listPageUserSiLikeInfo(int currentPage,int showcount, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		// Constants.userId is read when the call is made, not cached, so a change of user takes
		// effect on the next request.
		params.put("userid",Constants.userId);
		params.put("currentPage", currentPage);
		params.put("showcount",showcount);
		params.put("deviceType",0);// Android 0;IOS1 
		// The cache is cleared before every request, in every method, so a repeated query is not
		// answered from a stored response. Keep this before get/post if new endpoints are added.
		kjHttp.cleanCache();
		kjHttp.get(listPageUserSiLikeInfo, params, callBack);
	}
	
	public static String modifyUserSiLikeByPro; 
	public static void modifyUserSiLikeByPro(String preLikeId,HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		params.put("userid",Constants.userId);
		// Only the liked id and the current user go out. The server decides what "by pro" changes.
		params.put("preLikeId",preLikeId);
		params.put("deviceType",0);// Android 0;IOS1 
		kjHttp.cleanCache();
		kjHttp.get(modifyUserSiLikeByPro, params, callBack);
	}
	//获取消息条数
	public static String getMsgPushNum;
	public static void getMsgPushNum(HttpCallBack callBack){
		HttpParams params = new HttpParams();
		params.put("userid",Constants.userId);		
		params.put("deviceType",0);//Android 0;IOS1
		kjHttp.cleanCache();
		kjHttp.get(getMsgPushNum, params, callBack);	
	}
	
	//消息未读批量置已读
	public static String batchUpdateMsgPush;
	public static void batchUpdateMsgPush(String itemType, HttpCallBack callBack){
		HttpParams params = new HttpParams();
		params.put("userid",Constants.userId);		
		// itemType picks which group of unread messages is marked read; any string is sent
		// unchanged.
		params.put("itemType",itemType);
		params.put("deviceType",0);//Android 0;IOS1
		kjHttp.cleanCache();
		kjHttp.get(batchUpdateMsgPush, params, callBack);	
	}
	
	/** 用户个人讯息相关开始 **/
	
	// 用户个人讯息发布
	public static String saveUserSiVoice;
	public static void saveUserSiVoice(String userid, int herfsize, String fileKey,
			File img, HttpCallBack cb){
		HttpParams p = new HttpParams();
		// Here userid is the caller-supplied target. The current user goes out separately as
		// yyUserid, unlike most methods where userid is the current user.
		p.put("userid", userid);
		p.put("yyUserid", Constants.userId);
		p.put("herfsize", herfsize);
		// The type is fixed at 4 for this upload; callers cannot choose it.
		p.put("type", 4);
		p.put("fileKey", fileKey);
		// The file part uses the key "Request", the same key saveHdContent uses for its image.
		p.put("Request", img);
		p.put("deviceType",0);//Android 0;IOS1
		kjHttp.cleanCache();
		kjHttp.post(saveUserSiVoice, p, cb);
	}
	
	// 获取用户个人讯息
	public static String listPageUserSiVoice;
	public static void listPageUserSiVoice(String viewed_userid,
			int pageIndex, int pageSize, HttpCallBack cb)	{
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("viewed_userid", viewed_userid);		
		params.put("currentPage",pageIndex);
		params.put("showcount",pageSize);
		params.put("deviceType",0);//Android 0;IOS1
		kjHttp.cleanCache();
		// A list query sent by POST. The verb varies per endpoint, so match it to the server
		// rather than to the other list calls.
		kjHttp.post(listPageUserSiVoice, params, cb);
	}	
	/** 用户个人讯息相关结束 **/
	
	/** 他人的音乐盒和星球积分**/
	public static String listPageUserRewardInfo;
	public static void listPageUserRewardInfo(String viewed_userid,int page,int rows,HttpCallBack callBack){
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("viewed_userid", viewed_userid);
		params.put("currentPage", page);
		params.put("showcount", rows);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(listPageUserRewardInfo, params, callBack);
		
	}
	//用户（历史喜欢）
	public static String listPageUserLikeInfo;
	public static void listPageUserLikeInfo(String country,String province,String city,int pageIndex,int pageSize,HttpCallBack callBack){
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		params.put("country",country);
		params.put("province",province);
		params.put("city",city);
		params.put("currentPage",pageIndex);
		params.put("showcount",pageSize);
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.post(listPageUserLikeInfo, params, callBack);
	}
	public static String batchUserLikeHandle;
	//用户（历史喜欢）批量关注
	public static void batchUserLikeHandle(String useridList,HttpCallBack callBack){
		
			HttpParams params = new HttpParams();
			// The current user goes out as like_userid, not userid. useridList is one string,
			// already joined by the caller.
			params.put("like_userid", Constants.userId);
			params.put("useridList",useridList);
			params.put("deviceType", 0);
			kjHttp.cleanCache();
			kjHttp.post(batchUserLikeHandle, params, callBack);
			
		}
	
	public static String listPageUserLike;
	public static void listPageUserLike(int pageIndex,int pageSize,HttpCallBack callBack){
			HttpParams params = new HttpParams();
			params.put("userid", Constants.userId);
			params.put("currentPage",pageIndex);
			params.put("showcount",pageSize);
			params.put("deviceType", 0);
			kjHttp.cleanCache();
			kjHttp.post(listPageUserLike, params, callBack);
			
		}
	//行程详情
	public static String getTripRouteDetail;
	public static void getTripRouteDetail(String useridList,HttpCallBack callBack){
		
		HttpParams params = new HttpParams();
		params.put("userid", Constants.userId);
		// Despite its name, the useridList argument is sent as routeid.
		params.put("routeid", useridList);		
		params.put("deviceType", 0);
		kjHttp.cleanCache();
		kjHttp.get(getTripRouteDetail, params, callBack);
	}
	
	//舱内上传行程
	public static String saveTripRoute;
	public static void saveTripRoute(String title,int distance,String time,String addressList,HttpCallBack callBack){
			HttpParams params = new HttpParams();
			params.put("userid", Constants.userId);
			params.put("title",title);
			// City and location come from Constants, not from the arguments. Constants.CurrentCity
			// must be non-null here or getId() throws NullPointerException before anything is
			// sent.
			params.put("mapdictid",Constants.CurrentCity.getId());
			params.put("country",Constants.COUNTRY);
			params.put("province",Constants.PROVINCE);
			params.put("city",Constants.CITY);
			params.put("distance",distance);
			params.put("time",time);
			// addressList is one preformatted string; this method does not build it.
			params.put("addressList",addressList);
			params.put("deviceType", 0);
			kjHttp.cleanCache();
			kjHttp.post(saveTripRoute, params, callBack);
			
	}
	//字典表
		public static String getDictItemsByProperty;
		/***
		 * 获取相关字典
		 * 
		 * @param typepid
		 *            字典类型
		 */
		public static void getDictItemsByProperty(int typepid, HttpCallBack cb) {
			HttpParams p = new HttpParams();
			p.put("userid", Constants.userId);
			// typepid is sent as text, e.g. 12 becomes "12". Most other numeric values are put as
			// ints.
			p.put("typepid", typepid + "");
			p.put("deviceType", 0);
			kjHttp.cleanCache();
			kjHttp.get(getDictItemsByProperty, p, cb);
		}
	
	
	
	// 举报
		public static String saveAppReport;

		/***
		 * 举报
		 * 
		 * @param ywid
		 *            举报目标
		 * @param itemcode
		 *            举报对象类型
		 * @param itemcontent
		 *            举报内容
		 */
		public static void saveAppReport(String ywid, String itemcode,
				String itemcontent, int type, HttpCallBack cb) {
			HttpParams p = new HttpParams();
			p.put("userid", Constants.userId);
			p.put("ywid", ywid);
			// type is separate from itemcode: one is an int set by the caller, the other a string
			// code for the reported object.
			p.put("type", type);
			p.put("itemcode", itemcode);
			p.put("itemcontent", itemcontent);
			p.put("deviceType", 0);
			kjHttp.cleanCache();
			kjHttp.post(saveAppReport, p, cb);
		}
	//舱内添加地点评论
		public static String savePoiSignAddressComment;
		public static void savePoiSignAddressComment(String type,String addressid,String userid,String discuss_userid,String commentsid,String second_prediscuss_userid,String second_discuss_userid,String content,String starnum,HttpCallBack callBack){
				HttpParams params = new HttpParams();
				params.put("type",type);
				params.put("addressid", addressid);
				// Every id here comes from the caller, including userid. Constants.userId is not
				// used, so the caller must pass the acting user.
				params.put("userid",userid);
				params.put("discuss_userid",discuss_userid);
				params.put("commentsid",commentsid);
				params.put("second_prediscuss_userid",second_prediscuss_userid);
				params.put("second_discuss_userid",second_discuss_userid);
				params.put("content",content);
				params.put("starnum",starnum);
				params.put("deviceType", 0);
				kjHttp.cleanCache();
				kjHttp.post(savePoiSignAddressComment, params, callBack);
				
		}
	
		//舱内删除地点评论
				public static String deletePoiSignAddressComment;
				public static void deletePoiSignAddressComment(String type,String addressid,String commentsid,HttpCallBack callBack){
						HttpParams params = new HttpParams();
						// Deletion sends the current user, so only that user's identity goes with
						// the delete; type must match the one used when saving.
						params.put("userid", Constants.userId);
						params.put("commentsid",commentsid);
						params.put("addressid",addressid);
						params.put("type",type);
						params.put("deviceType", 0);
						kjHttp.cleanCache();
						kjHttp.post(deletePoiSignAddressComment, params, callBack);
						
				}
		//地点详情 评论列表
				public static String listPagePoiSignAddressComment;
				public static void listPagePoiSignAddressComment(String userid,String addressid,int pageIndex,int pageSize,HttpCallBack callBack){
						HttpParams params = new HttpParams();
						params.put("userid",userid);
						params.put("addressid",addressid);
						params.put("currentPage",pageIndex);
						params.put("showcount",pageSize);
						params.put("deviceType", 0);
						kjHttp.cleanCache();
						kjHttp.get(listPagePoiSignAddressComment, params, callBack);
						
				}
				//个人tab进入接口
				public static String toPersonalPageDataV33;
				public static void toPersonalPageDataV33(String userid,String isQuerySum,int pageIndex,int pageSize,HttpCallBack callBack){
						HttpParams params = new HttpParams();
						// isQuerySum is passed through as a string flag, with no conversion.
						params.put("userid",userid);
						params.put("isQuerySum",isQuerySum);
						params.put("currentPage",pageIndex);
						params.put("showcount",pageSize);
						params.put("deviceType", 0);
						kjHttp.cleanCache();
						kjHttp.get(toPersonalPageDataV33, params, callBack);
						
				}
				
				//个人保存行程列表  
				public static String listPageRouteCollectsV33;
				public static void listPageRouteCollectsV33(String userid,String isQuerySum,int pageIndex,int pageSize,HttpCallBack callBack){
						HttpParams params = new HttpParams();
						params.put("userid",userid);
						params.put("isQuerySum",isQuerySum);
						params.put("currentPage",pageIndex);
						params.put("showcount",pageSize);
						params.put("deviceType", 0);
						kjHttp.cleanCache();
						kjHttp.get(listPageRouteCollectsV33, params, callBack);
						
				}
				//行程点赞
				public static String saveTripRouteZans;
				public static void saveTripRouteZans(String userid,String routeid,String zan_userid,HttpCallBack callBack){
						HttpParams params = new HttpParams();
						// The liker and the route owner are both caller-supplied. zan_userid and
						// userid are not taken from Constants.
						params.put("userid",userid);
						params.put("routeid",routeid);
						params.put("zan_userid",zan_userid);
						params.put("deviceType", 0);
						kjHttp.cleanCache();
						kjHttp.get(saveTripRouteZans, params, callBack);
						
				}
				
				
				// 行程详情 赞列表
				public static String listPageTripRouteZans;
				public static void listPageTripRouteZans(String routeid, int pageIndex, int pageSize,
						HttpCallBack callBack) {
					HttpParams params = new HttpParams();
					params.put("userid", Constants.userId);
					params.put("routeid", routeid);
					params.put("currentPage", pageIndex);
					params.put("showcount", pageSize);
					params.put("deviceType", 0);
					kjHttp.cleanCache();
					kjHttp.get(listPageTripRouteZans, params, callBack);
				}
				
				// 保存行程评论
				public static String saveTripRouteComments;
				public static void saveTripRouteComments(String signid, int type,
						String userid, String commentsid, String secondPrediscussUserid,
						String top_discuss_userid, String second_discuss_userid,
						String content, HttpCallBack callback) {

					HttpParams p = new HttpParams();
					p.put("routeid", signid);//signid作为routeid上传
					p.put("userid", userid);
					p.put("type", type);// 评论类型
					p.put("top_discuss_userid", top_discuss_userid);//这里的是主题评论userid
					p.put("commentsid", commentsid);//这里是被回复的这条评论的id
					p.put("second_prediscuss_userid", secondPrediscussUserid);//被回复对象的id
					p.put("second_discuss_userid", second_discuss_userid);//这里是自己的id
					p.put("deviceType", 0);
					p.put("content", content);//评论主体内容
					kjHttp.cleanCache();
					kjHttp.post(saveTripRouteComments, p, callback);
				}
			//行程评论列表
		public static String listPageTripRouteComment;
				public static void listPageTripRouteComment(String routeid, int pageIndex,
						int pageSize, HttpCallBack callBack) {
					HttpParams params = new HttpParams();
					params.put("userid", Constants.userId);//这里是自己的userid
					params.put("routeid", routeid);//这里是行程id
					params.put("currentPage", pageIndex);
					params.put("showcount", pageSize);
					params.put("deviceType", 0);
					kjHttp.cleanCache();
					kjHttp.get(listPageTripRouteComment, params, callBack);
				}
			//行程评论删除	
			public static String deleteTripRouteComment;
				public static void deleteTripRouteComment(String routeid, String commentid, int type,
						HttpCallBack callBack) {
					HttpParams params = new HttpParams();
					// Sent by GET although it deletes. The verb must match what the server accepts
					// for this URL.
					params.put("userid", Constants.userId);//这里是评论这条的本人id
					params.put("routeid", routeid);//这个是路线id也就是signid
					params.put("commentid", commentid);//这个是这条评论id
					params.put("type", type);//这个是类型
					params.put("deviceType", 0);
					kjHttp.cleanCache();
					kjHttp.get(deleteTripRouteComment, params, callBack);
				}
			//行程保存到个人
		public static String saveTripRouteInUserCollects;
				public static void saveTripRouteInUserCollects(String routeid,HttpCallBack callBack) {
					HttpParams params = new HttpParams();
					params.put("userid", Constants.userId);//这里是自己的id
					// The route id goes out as articleid with type 3. saveNotesInUserCollects uses
					// the same key with type 4, so the type is the only field separating route
					// saves from note saves.
					params.put("articleid", routeid);//这是行程的id
					params.put("type", 3);
					params.put("deviceType", 0);
					kjHttp.cleanCache();
					kjHttp.post(saveTripRouteInUserCollects, params, callBack);
				}	
				//行程保存列表
		public static String listPageTripRouteCollects;
				public static void listPageTripRouteCollects(String routeid,int pageIndex, int pageSize,
						HttpCallBack callBack) {
					HttpParams params = new HttpParams();
					params.put("userid", Constants.userId);
					params.put("routeid", routeid);
					// Type 3 matches saveTripRouteInUserCollects, so this lists saves of routes.
					params.put("type", 3);
					params.put("currentPage", pageIndex);
					params.put("showcount", pageSize);
					params.put("deviceType", 0);
					kjHttp.cleanCache();
					kjHttp.get(listPageTripRouteCollects, params, callBack);
				}	
							
				//行程赏金币
					public static String saveTripRouteRewards;
					public static void saveTripRouteRewards(String userid,String routeid,String reward_userid,String coffebeans,HttpCallBack callBack){
							HttpParams params = new HttpParams();
							params.put("userid",userid);
							params.put("routeid",routeid);
							params.put("reward_userid",reward_userid);
							// The amount is passed as a string, exactly as given; no numeric check
							// is made.
							params.put("coffebeans",coffebeans);
							params.put("deviceType", 0);
							kjHttp.cleanCache();
							kjHttp.post(saveTripRouteRewards, params, callBack);
							
					}		
					//行程打赏列表
					public static String listPageTripRouteRewards;
							public static void listPageTripRouteRewards(String routeid,
									int pageIndex, int pageSize, HttpCallBack callBack) {
								HttpParams params = new HttpParams();
								params.put("userid", Constants.userId);
								params.put("routeid", routeid);
								params.put("currentPage", pageIndex);
								params.put("showcount", pageSize);
								params.put("deviceType", 0);
								kjHttp.cleanCache();
								kjHttp.get(listPageTripRouteRewards, params, callBack);
							}
							/**
							 * 活动相关
							 */
							//获取活动专区
							public static String getZones;
							public static void getZones(HttpCallBack callBack){
								HttpParams params = new HttpParams();
								// No userid is sent, so the zone list does not depend on the
								// logged-in user.
								params.put("deviceType", 0);
								kjHttp.cleanCache();
								kjHttp.get(getZones, params, callBack);
							}
							//获取活动列表
							public static String listPageActivity;
							/**
							 * sex, zone and school are filters sent as given, so an empty string
							 * goes to the server as an empty value.
							 */
							public static void listPageActivity(int activityType,String sex,String zone,String school,int currentPage,int showcount,HttpCallBack callBack){
								HttpParams params = new HttpParams();
								params.put("userid", Constants.userId);
								params.put("activityType",activityType);
								params.put("sex", sex);
								params.put("zone",zone);
								params.put("school",school);
								params.put("currentPage",currentPage);
								params.put("showcount",showcount);								
								params.put("deviceType", 0);
								kjHttp.cleanCache();
								kjHttp.post(listPageActivity, params, callBack);
								
							}
							//获取活动状态
							public static String getActivityUserState;
							public static void getActivityUserState(String activityType,HttpCallBack callBack){
								HttpParams params = new HttpParams();
								params.put("userid", Constants.userId);
								// activityType is a String here, while listPageActivity takes it
								// as an int. Both are sent as the same key.
								params.put("activityType",activityType);
								params.put("deviceType", 0);
								kjHttp.cleanCache();
								kjHttp.get(getActivityUserState, params, callBack);
								
							}
							// 删除行程
							public static String deleteTripRoute;

							public static void deleteTripRoute(String routeid,
									HttpCallBack cb) {
								HttpParams params = new HttpParams();
								params.put("userid", Constants.userId);
								params.put("routeid", routeid);
								params.put("deviceType", 0);
								kjHttp.cleanCache();
								kjHttp.post(deleteTripRoute, params, cb);
							}	
							/**活动相关	**/					
									//获取活动详情列表
									public static String getHdContentList;
									public static void getHdContentList(String mapdictId,HttpCallBack callBack){
										HttpParams params = new HttpParams();
										params.put("userid", Constants.userId);
										params.put("mapdictId",mapdictId);
										params.put("deviceType", 0);
										kjHttp.cleanCache();
										kjHttp.get(getHdContentList, params, callBack);
										
									}
									public static String getDictItemList;

									/***
									 * 获取活动相关字典
									 * 
									 * @param mapdictId
									 *            作为typepid上传
									 */
									public static void getDictItemList(String mapdictId,
											HttpCallBack cb) {
										HttpParams p = new HttpParams();
										p.put("userid", Constants.userId);
										// mapdictId is uploaded under the key typepid, the same
										// key getDictItemsByProperty uses, but to a different URL
										// field.
										p.put("typepid", mapdictId);
										p.put("deviceType", 0);
										kjHttp.cleanCache();
										kjHttp.get(getDictItemList, p, cb);
									}
								//发布活动
									public static String saveHdContent;
									public static void saveHdContent(File request,String typeItemcode,String typeItemname,String title,String summary,String country,
									String city,String address,String date_time,String fee,String contact,HttpCallBack callBack){
										HttpParams params = new HttpParams();
										params.put("userid", Constants.userId);
										// mapdictId comes from Constants.ExerciseCity, not from
										// the arguments. It must be non-null or getId() throws
										// NullPointerException. The country and city arguments are
										// sent independently of it.
										params.put("mapdictId",Constants.ExerciseCity.getId());
										params.put("typeItemcode",typeItemcode);
										params.put("typeItemname", typeItemname);
										params.put("title", title);
										params.put("summary",summary);
										params.put("country",country);//国家
										params.put("city",city);// 城市
										params.put("address",address);//地点
										params.put("date_time",date_time);
										params.put("contact",contact);
										params.put("fee",fee);//费用
										// Publishing, type 2 and an empty fileKey are fixed for
										// every call; the image always goes under "Request".
										params.put("is_publish",1);
										params.put("deviceType", 0);
										params.put("type", 2);
										params.put("fileKey","");
										params.put("Request", request);
										kjHttp.cleanCache();
										kjHttp.post(saveHdContent, params, callBack);
										
									}
									
									public static String listPageHdContent;
									//获取活动相关列表
									public static void listPageHdContent(String mapdictId,String typeItemcode,String search,int type,int currentPage,int showcount,HttpCallBack callBack){
										HttpParams params = new HttpParams();
										params.put("userid", Constants.userId);
										params.put("mapdictId", mapdictId);
										params.put("typeItemcode", typeItemcode);
										// search is sent even when empty. type selects the list
										// kind and is passed as an int.
										params.put("search", search);
										params.put("type", type);
										params.put("currentPage", currentPage);
										params.put("showcount", showcount);
										params.put("deviceType", 0);
										kjHttp.cleanCache();
										kjHttp.post(listPageHdContent, params, callBack);
										
									}
									
									//获取笔记模块
									public static String getNotesStyledicts;
									public static void getNotesStyledicts(HttpCallBack callBack){
										HttpParams params = new HttpParams();
										params.put("userid", Constants.userId);
										params.put("deviceType", 0);
										kjHttp.cleanCache();
										kjHttp.get(getNotesStyledicts, params, callBack);
										
									}

									// 保存笔记模板
									public static String saveNodesModel;

									public static void saveNodesModel(String mbCode,
											String title, String mapdictId, String country,
											String city, String modelList, File mainImg,
											List<String> files, HttpCallBack callBack) {
										HttpParams params = new HttpParams();
										params.put("userid", Constants.userId);
										params.put("title", title);
										params.put("mbCode", mbCode);
										params.put("mapdictId", mapdictId);
										params.put("country", country);
										params.put("city", city);
										params.put("modelList", modelList);
										params.put("deviceType", 0);
										// type 2 and an empty fileKey are fixed, as in
										// saveHdContent. The cover image uses its own key,
										// mainImg.
										params.put("type", 2);
										params.put("fileKey", "");
										params.put("mainImg", mainImg);
										// files must not be null, or the for-each throws
										// NullPointerException. An empty list adds no "file"
										// entries. Each path is wrapped in a File without checking
										// that it exists, and every one is put under the same key
										// "file".
										for (String filepath : files) {
											File file = new File(filepath);
											params.put("file", file);
										}

										kjHttp.cleanCache();
										kjHttp.post(saveNodesModel, params, callBack);
									}

									// 获取笔记列表
									public static String listPageNodeList;

									/**
									 * 获取笔记
									 * 
									 * @param viewUserid
									 *            查看内容人的id
									 * @param type
									 *            笔记列表类型
									 */

									public static void listPageNodeList(String viewUserid,
											String mapdictId, String type, int currentPage,
											int showcount, HttpCallBack callBack) {
										HttpParams params = new HttpParams();
										params.put("userid", Constants.userId);
										params.put("viewUserid", viewUserid);
										params.put("mapdictId", mapdictId);
										params.put("type", type);
										params.put("currentPage", currentPage);
										params.put("showcount", showcount);
										params.put("deviceType", 0);
										kjHttp.cleanCache();
										kjHttp.get(listPageNodeList, params, callBack);
									}

									// 按标题搜索笔记列表
									public static void listPageNodeListSearch(String title,
											String mapdictId, int currentPage, int showcount,
											HttpCallBack callBack) {
										HttpParams params = new HttpParams();
										params.put("userid", Constants.userId);
										params.put("title", title);
										params.put("viewUserid", "");
										params.put("mapdictId", mapdictId);
										// Type 4 is fixed here, while listPageNodeList takes its
										// type from the caller as a string.
										params.put("type", 4);
										params.put("currentPage", currentPage);
										params.put("showcount", showcount);
										params.put("deviceType", 0);
										kjHttp.cleanCache();
										kjHttp.get(listPageNodeList, params, callBack);
									}

									// 字体
									public static String getFontInfos;

									public static void getFontInfos(int type,
											HttpCallBack callBack) {
										HttpParams params = new HttpParams();
										params.put("userid", Constants.userId);
										params.put("type", type);
										params.put("deviceType", 0);
										kjHttp.cleanCache();
										kjHttp.get(getFontInfos, params, callBack);
									}

									// 根据ywid查询笔记
									public static String getNotesInfo;

									public static void getNotesInfo(String ywid,
											HttpCallBack callBack) {
										HttpParams params = new HttpParams();
										params.put("userid", Constants.userId);
										params.put("ywid", ywid);
										// The type is fixed at 2, the same value saveHdContent and
										// saveNodesModel send when saving.
										params.put("type", 2);
										params.put("deviceType", 0);
										kjHttp.cleanCache();
										kjHttp.get(getNotesInfo, params, callBack);
									}

									// 笔记保存
									public static String saveNotesInUserCollects;

									public static void saveNotesInUserCollects(String ywid,
											HttpCallBack callBack) {
										HttpParams params = new HttpParams();
										params.put("userid", Constants.userId);
										params.put("articleid", ywid);// 这是笔记的id
										// Type 4 marks a note save; saveTripRouteInUserCollects
										// sends 3 with the same articleid key.
										params.put("type", 4);
										params.put("deviceType", 0);
										kjHttp.cleanCache();
										kjHttp.post(saveNotesInUserCollects, params,
												callBack);
									}

									// 笔记相关列表
									public static String listPageNotsInfo;

									public static void listPageNotsInfo(String ywid,
											int pageIndex, int pageSize, HttpCallBack callBack) {
										HttpParams params = new HttpParams();
										params.put("userid", Constants.userId);
										params.put("ywid", ywid);
										params.put("currentPage", pageIndex);
										params.put("showcount", pageSize);
										params.put("deviceType", 0);
										kjHttp.cleanCache();
										kjHttp.get(listPageNotsInfo, params, callBack);
									}
}
