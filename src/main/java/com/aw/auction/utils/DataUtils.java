/*
 * Supplies fixed sample data for the app's screens and does no network or storage work. Some
 * methods return lists of label strings or image addresses. Others build entity objects from
 * constant values: one FAQ builder reads a string array from Android resources through a Context,
 * and the cart builder parses an embedded JSON text with Gson. Every method is static and creates
 * a new list or entity on each call. No fields are shared between calls, so the methods can be
 * called in any order.
 */
package com.aw.auction.utils;

import android.content.Context;

import com.aw.auction.R;
import com.aw.auction.entity.CollectGoodsEntity;
import com.aw.auction.entity.CollectShopEntity;
import com.aw.auction.entity.CommentRevertEntity;
import com.aw.auction.entity.CustomerServiceEntity;
import com.aw.auction.entity.FansEntity;
import com.aw.auction.entity.OrderListEntity;
import com.aw.auction.entity.OrderStatusEntity;
import com.aw.auction.entity.ShopHomeEntity;
import com.aw.auction.entity.ShoppingCartEntity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DataUtils {
    /**
     * Each string-list getter builds a new mutable ArrayList on every call, so a caller can add,
     * remove or reorder items without affecting later calls. Items come back in the order of the
     * add calls.
     */
    public static List<String> getAuctionTitles(){
        List<String> list = new ArrayList<>();
        list.add("推荐");
        list.add("关注");
        list.add("发现");
        return list;
    }

    public static List<String> getTitles() {
        List<String> list = new ArrayList<>();
        list.add("热门拍品");
        list.add("今日上新");
        list.add("我的关注");
        list.add("即将结标");
        list.add("古钱币");
        return list;
    }

    /**
     * Returns five constant image addresses as plain strings. Nothing is downloaded or checked
     * here.
     */
    public static List<String> getBannerData() {
        List<String> list = new ArrayList<>();
        list.add("https://img.zcool.cn/community/013de756fb63036ac7257948747896.jpg");
        list.add("https://img.zcool.cn/community/01639a56fb62ff6ac725794891960d.jpg");
        list.add("https://img.zcool.cn/community/01270156fb62fd6ac72579485aa893.jpg");
        list.add("https://img.zcool.cn/community/01233056fb62fe32f875a9447400e1.jpg");
        list.add("https://img.zcool.cn/community/016a2256fb63006ac7257948f83349.jpg");
        return list;
    }

    public static List<String> getSortList(){
        List<String> list = new ArrayList<>();
        list.add("热门拍品");
        list.add("今日上新");
        list.add("我的关注");
        list.add("我的参拍");
        return list;
    }

    public static List<String> getLabelList(){
        List<String> list = new ArrayList<>();
        list.add("精品袁大头");
        list.add("咸丰重宝");
        list.add("瓷器玉器");
        list.add("银元钱币");
        return list;
    }

    /**
     * Five constant headline strings. The last two are the first string with digits appended.
     */
    public static List<String> getNotData(){
        List<String> list = new ArrayList<>();
        list.add("咸丰元宝宝德当百");
        list.add("日本 一厘銅貨 Copper 1Rin 明治10年(1877) ...");
        list.add("★マンスリー・eオークションについて");
        list.add("咸丰元宝宝德当百22222");
        list.add("咸丰元宝宝德当百333333");
        return list;
    }

    /**
     * Always builds exactly three FAQ groups from one resource array. Each group takes one of
     * three fixed title strings, chosen by the loop index.
     */
    public static List<CustomerServiceEntity> getFaqList(Context context){
        List<CustomerServiceEntity> list = new ArrayList<>();
        List<String> strings = Arrays.asList(context.getResources().getStringArray(R.array.customer_service_faq));
        for (int i = 0; i < 3; i++) {
            CustomerServiceEntity entity = new CustomerServiceEntity();
            if(i==0){
                entity.setName(context.getResources().getString(R.string.auction_faq));
            }else if(i==1){
                entity.setName(context.getResources().getString(R.string.community_faq));
            }else{
                entity.setName(context.getResources().getString(R.string.shopping_faq));
            }
            // Slices three items per group: i=0 takes [0,3), i=1 takes [3,6) and i=2 takes [6,9).
            // The array needs at least nine items or subList throws IndexOutOfBoundsException, and
            // any item past the ninth is ignored. Each slice is a view of the fixed-size
            // Arrays.asList list, so calling add on it throws UnsupportedOperationException.
            entity.setFaqList(strings.subList(i*3,i*3+3));
            list.add(entity);
        }
        return list;
    }

    /**
     * Three fixed fans. The last constructor argument is false for the first and third and true
     * only for the second.
     */
    public static List<FansEntity> getFansList(){
        List<FansEntity> list = new ArrayList<>();
        list.add(new FansEntity("Suger敏","7天前关注了你",false));
        list.add(new FansEntity("季大漂亮","03-14关注了你",true));
        list.add(new FansEntity("Hi,美女","03-21 前关注了你",false));
        return list;
    }

    public static List<String> getShoppingTitles(){
        List<String> list = new ArrayList<>();
        list.add("推荐");
        list.add("精品");
        list.add("古钱币");
        list.add("机制币");
        list.add("铜镜");
        list.add("杂项");
        return list;
    }

    /**
     * Three fixed entries built with the seven-argument constructor. The trailing boolean is true
     * for the first and third entries and false for the second.
     */
    public static List<CommentRevertEntity> getCommentRevertList(){
        List<CommentRevertEntity> list = new ArrayList<>();
        list.add(new CommentRevertEntity("Suger敏","2020-3-15",
                "回复我：南北通透，上下通透，每次看到你发的内容，我 都会评论，楼主辛苦啦！",
                "","","我的评论：想问，这个还有货还有吗？咱们私下交个 朋友好不好～",true));
        list.add(new CommentRevertEntity("我","2020-3-15",
                "评论：想问这个还有货吗？","每个宝物都它背后的故事。 ...",
                "凤凰花开的路口","",false));
        list.add(new CommentRevertEntity("Suger敏","2020-3-15",
                "回复我：朋友见个面否？","","","我的评论：想问，这个还有货还有吗？咱们私下交个 朋友好不好～",true));
        return list;

    }

    /**
     * Parses a constant JSON text into a new ShoppingCartEntity on each call. It holds three shops
     * with one, two and one goods, and every isCheck starts false. The second and third shops have
     * the same name, so the shop name cannot serve as a unique key. Gson fills only fields that
     * match the JSON keys and skips keys with no matching field.
     */
    public static ShoppingCartEntity getCartData(){
        String data = "{\n" +
                "    \"msg\":\"\",\n" +
                "    \"code\":200,\n" +
                "    \"data\":[\n" +
                "        {\n" +
                "            \"shopName\":\"华夏古泉官方旗舰店\",\n" +
                "            \"shopIcon\":\"\",\n" +
                "            \"isCheck\":false,\n" +
                "            \"goods\":[\n" +
                "                {\n" +
                "                    \"goodImg\":\"\",\n" +
                "                    \"goodName\":\"新疆省 Sinkiang 餉銀一両(Tael)ND(1910) PCGS...\",\n" +
                "                    \"goodPrice\":\"985,000\",\n" +
                "                    \"goodNum\":\"库存紧张\",\n" +
                "                    \"isCheck\":false\n" +
                "                }\n" +
                "            ]\n" +
                "        },\n" +
                "        {\n" +
                "            \"shopName\":\"泉友大全旗舰店\",\n" +
                "            \"shopIcon\":\"\",\n" +
                "            \"isCheck\":false,\n" +
                "            \"goods\":[\n" +
                "                {\n" +
                "                    \"goodImg\":\"\",\n" +
                "                    \"goodName\":\"新疆省 Sinkiang 餉銀一両(Tael)ND(1910) PCGS...\",\n" +
                "                    \"goodPrice\":\"985,000\",\n" +
                "                    \"goodNum\":\"库存紧张\",\n" +
                "                    \"isCheck\":false\n" +
                "                },\n" +
                "                {\n" +
                "                    \"goodImg\":\"\",\n" +
                "                    \"goodName\":\"新疆省 Sinkiang 餉銀一両(Tael)ND(1910) PCGS...\",\n" +
                "                    \"goodPrice\":\"985,000\",\n" +
                "                    \"goodNum\":\"库存紧张\",\n" +
                "                    \"isCheck\":false\n" +
                "                }\n" +
                "            ]\n" +
                "        },\n" +
                "        {\n" +
                "            \"shopName\":\"泉友大全旗舰店\",\n" +
                "            \"shopIcon\":\"\",\n" +
                "            \"isCheck\":false,\n" +
                "            \"goods\":[\n" +
                "                {\n" +
                "                    \"goodImg\":\"\",\n" +
                "                    \"goodName\":\"新疆省 Sinkiang 餉銀一両(Tael)ND(1910) PCGS...\",\n" +
                "                    \"goodPrice\":\"985,000\",\n" +
                "                    \"goodNum\":\"库存紧张\",\n" +
                "                    \"isCheck\":false\n" +
                "                }\n" +
                "            ]\n" +
                "        }\n" +
                "    ]\n" +
                "}";
        Gson gson = new Gson();
        ShoppingCartEntity entity = gson.fromJson(data,ShoppingCartEntity.class);
        return entity;
    }

    /**
     * Five separate objects, all with the same title and price. Changing one does not change the
     * others.
     */
    public static List<CollectGoodsEntity> getCollectGoodsData(){
        List<CollectGoodsEntity> list = new ArrayList<>();
        for(int i = 0;i<5;i++){
            CollectGoodsEntity entity = new CollectGoodsEntity
                    ("Lot 3376 GREAT BRITAIN イギリス William III ウィリアム3世(1694~1702) 5Guineas 1701 NGC-MS63",
                            "985,000");
            list.add(entity);
        }
        return list;
    }

    /**
     * Even indexes 0, 2 and 4 become the official shop, three in total. Odd indexes 1 and 3 become
     * the non-official one.
     */
    public static List<CollectShopEntity> getCollectShopData(){
        List<CollectShopEntity> list = new ArrayList<>();
        for(int i = 0;i<5;i++){
            CollectShopEntity entity = new CollectShopEntity();
            if(i%2==0){
                entity.setName("华夏古泉官方旗舰店");
                entity.setOfficial(true);
            }else{
                entity.setName("咸丰重重宝店");
                entity.setOfficial(false);
            }
            // A new three-item list is made for each entity, so editing one shop's image list
            // leaves the other shops' lists untouched.
            List<String> strings = new ArrayList<>();
            strings.add("1");
            strings.add("1");
            strings.add("1");
            entity.setImgUrls(strings);
            list.add(entity);
        }
        return list;
    }

    /**
     * Seven separate entities with identical name and price.
     */
    public static List<ShopHomeEntity> getShopHomeList(){
        List<ShopHomeEntity> list = new ArrayList<>();
        list.add(new ShopHomeEntity("咸丰元宝宝德当百","985,000"));
        list.add(new ShopHomeEntity("咸丰元宝宝德当百","985,000"));
        list.add(new ShopHomeEntity("咸丰元宝宝德当百","985,000"));
        list.add(new ShopHomeEntity("咸丰元宝宝德当百","985,000"));
        list.add(new ShopHomeEntity("咸丰元宝宝德当百","985,000"));
        list.add(new ShopHomeEntity("咸丰元宝宝德当百","985,000"));
        list.add(new ShopHomeEntity("咸丰元宝宝德当百","985,000"));
        return list;
    }

    public static List<String> getShopOrderTitles(){
        List<String> list = new ArrayList<>();
        list.add("全部");
        list.add("待审核");
        list.add("待付款");
        list.add("已付款");
        list.add("待评价");
        return list;
    }

    /**
     * Ten orders. The status is chosen by i%4, so indexes 0, 4 and 8 get the first status, 1, 5
     * and 9 the second, 2 and 6 the third, and 3 and 7 the fourth.
     */
    public static List<OrderListEntity>getOrderListData(){
        List<OrderListEntity> list = new ArrayList<>();
        for(int i = 0;i<10;i++){
            OrderListEntity entity = new OrderListEntity("",
                    "日本 一厘銅貨 Copper 1Rin 明治10年(1877) ...",
                    "不支持7天无理由退货","985,000", i%4==0?"等待店家审核":i%4==1?"等待付款":i%4==2?"已付款":"待评价");
            list.add(entity);
        }
        return list;
    }

    /**
     * Nine rows in three variants that repeat in the order 0, 1, 2, selected by i%3. All rows
     * share the same date and description and differ only in the three amount strings.
     */
    public static List<OrderStatusEntity> getOrderStatusData(){
        List<OrderStatusEntity> list = new ArrayList<>();
        for (int i = 0 ;i<9;i++){
            if(i%3==0){
                list.add(new OrderStatusEntity("2021-02-20",
                        "13,210","-","0",
                        "第7回オークション 洛扎品クション绝额度核销：第7回オークション 洛扎品请求金额"));
            }else if(i%3==1){
                list.add(new OrderStatusEntity("2021-02-20",
                        "622,377","13,210","-13,210",
                        "第7回オークション 洛扎品クション绝额度核销：第7回オークション 洛扎品请求金额"));
            }else{
                list.add(new OrderStatusEntity("2021-02-20",
                        "-","622,377","-13,210",
                        "第7回オークション 洛扎品クション绝额度核销：第7回オークション 洛扎品请求金额"));
            }
        }
        return list;
    }

    /**
     * Two fixed settings labels. The next method supplies three more.
     */
    public static List<String> getInfoList(){
        List<String> list = new ArrayList<>();
        list.add("修改个人资料");
        list.add("账号与安全");
        return list;
    }

    public static List<String> getOtherList(){
        List<String> list = new ArrayList<>();
        list.add("新消息通知");
        list.add("更改密码");
        list.add("隐私政策");
        return list;
    }

}
