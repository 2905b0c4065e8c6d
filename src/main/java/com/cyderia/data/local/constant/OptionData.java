/*
 * Holds fixed Chinese option lists for goods, truck kinds, lengths, loads, loading day, loading
 * time and remarks. It also maps a typed goods name onto the FILTER_GOODS vocabulary by sound.
 * checkGoods compares whole-string pinyin from StringUtil.toPinyin with digits stripped.
 * matchGoods compares character by character, using pinyin4j readings from getPinyin with the last
 * character cut off. Both scan FILTER_GOODS in declaration order and return the first hit, so
 * entry order settles ties between homophones, and on a miss the input comes back unchanged.
 */
package com.cyderia.data.local.constant;

import com.cyderia.lib.util.StringUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sourceforge.pinyin4j.PinyinHelper;

public class OptionData {

    //@formatter:off
    public static final String[] GOODS      = {"重货", "普货", "泡货", "抛货",
                                               "飘货", "轻货", "建材", "木材",
                                               "钢材", "石材", "设备", "配件",
                                               "理石", "化工", "煤炭", "铸件",
                                               "粮食", "蔬菜", "水果", "饮料",
                                               "化肥", "树苗", "饲料", "蜜蜂",
                                               "家具", "大米"};


    /**
     * Both matchers search this list in this order, and the first entry whose pinyin matches wins,
     * so an earlier entry shadows any later homophone of the same length. Every one of the 26
     * GOODS entries also appears here, so a GOODS name can come back from either matcher unless an
     * earlier homophone takes it. Close variants such as 煤 and 煤炭 are separate entries.
     */
    public static final String[] FILTER_GOODS = {"重货", "普货", "设备", "整车",
                                                 "粮食", "玉米", "抛货", "收割机",
                                                 "蔬菜", "零担", "小麦", "树苗",
                                                 "配件", "水果", "煤炭", "煤",
                                                 "土豆", "化肥", "理石", "西瓜",
                                                 "化工", "泡货", "木板", "木材",
                                                 "轻货", "散粮", "饲料", "飘货",
                                                 "蜜蜂", "水稻", "铸件", "大蒜",
                                                 "饮料", "焦炭", "石材", "建材",
                                                 "废铁", "冻品", "装载机", "轮胎",
                                                 "面粉", "苹果", "大豆", "食品",
                                                 "散机", "废钢", "酒瓶", "洋葱",
                                                 "铁粉", "托盘", "钢管", "螺纹",
                                                 "挖机", "铲车", "大米", "钢板",
                                                 "袋机", "牲畜", "叉车", "草块",
                                                 "颗粒", "原木", "轿车", "铁板",
                                                 "羊毛", "单板", "矿产", "木方",
                                                 "圆木", "钢卷", "板皮", "袋装粮",
                                                 "卷纸", "啤酒", "白菜", "萝卜",
                                                 "大葱", "麸皮", "西红柿", "豆角",
                                                 "家具", "沙子", "樱桃", "塑料管",
                                                 "甜瓜", "圆葱", "黄瓜", "红砖",
                                                 "木头", "蛋", "电器", "盘螺",
                                                 "电动车", "粉丝", "危险品", "压块铁",
                                                 "压块", "钙粉", "钢结构", "家俱",
                                                 "模板", "瓷砖", "蜂蜜", "机械",
                                                 "角钢", "冻肉", "矿粉", "山药",
                                                 "石头", "铁管", "电缆", "空桶",
                                                 "矿石", "耐火砖", "挖掘机", "白酒",
                                                 "板方", "带钢", "稻壳", "豆粕",
                                                 "散货", "石子", "铁件", "板材",
                                                 "木杆", "书", "瓜子", "木片",
                                                 "蒜苔", "药材", "服装", "黄豆",
                                                 "架子管", "焦粒", "卷板", "摩托车",
                                                 "熟料", "香蕉", "沥青", "裸包玻璃",
                                                 "棉纱", "纱", "百货", "槽钢",
                                                 "肥料", "卷铁", "农药", "树脂",
                                                 "苇块", "羊粪", "氧化铝", "板纸",
                                                 "钢坯", "钢丝", "钢铁", "麦子",
                                                 "猪", "彩钢", "厨具", "袋货",
                                                 "淀粉", "钢砂", "砂", "工字钢",
                                                 "铝棒", "树皮", "种子", "白灰",
                                                 "保温板", "保温棉", "地砖", "河沙",
                                                 "快递", "矿泉水", "葵花", "铝材",
                                                 "木条", "牧产品", "石油", "铁丝",
                                                 "细木工板", "橡胶", "电机", "钢筋头",
                                                 "钢筋", "硅铁", "锅炉", "海鲜",
                                                 "锰铁", "棉花", "蘑菇", "牛奶",
                                                 "盘条", "瓶盖", "轻工", "水渣",
                                                 "塑料桶", "塑料", "陶瓷", "型材",
                                                 "原石", "冰", "草砖", "砖",
                                                 "瓷器", "灯杆", "地瓜", "钢渣",
                                                 "瓜果", "空调", "木炭", "暖气片",
                                                 "石料", "玩具", "大头菜", "菜",
                                                 "袋装花生米", "地泵", "冬瓜", "罐体",
                                                 "铝粉", "铝", "南瓜", "青椒",
                                                 "生铁", "树木", "碳素块", "糖",
                                                 "铁塔", "线材", "线", "医药",
                                                 "仪器", "支架", "玻璃钢", "玻璃",
                                                 "稻谷", "豆油", "钢球", "家电",
                                                 "胶粉", "垃圾", "棉籽", "耐火料",
                                                 "薯", "水泥管", "水泥", "碎石",
                                                 "太阳能板", "炭黑", "天然气", "铁棒",
                                                 "杏树", "油糠", "糠", "油漆",
                                                 "渔产品", "皂", "自行车", "柴油",
                                                 "纯碱", "电石", "纺织品", "工艺品",
                                                 "管材", "罐头", "花草", "胶块",
                                                 "空易拉罐", "绿豆", "毛驴", "苜蓿草",
                                                 "松树", "铁粒", "烟叶", "岩棉",
                                                 "增碳剂", "纸浆", "纸", "蚕",
                                                 "茶叶", "橙", "灯具", "废品",
                                                 "活性碳", "夹心板", "棉粕", "面食",
                                                 "木块", "牛蒡", "农具", "盘圆钢材",
                                                 "钢材", "皮革", "润滑油", "散件",
                                                 "石膏矿", "羊皮", "珍珠盐", "布匹",
                                                 "船板料", "袋装石米", "冻虾", "镀锌卷",
                                                 "锌", "干豆腐", "钢格板", "钢抓",
                                                 "工具箱", "剪切料", "碱粉", "扣件",
                                                 "荔枝", "滤芯", "锰钢", "蜜瓜",
                                                 "棉壳", "模具钢", "模具", "木船",
                                                 "气泵", "散装料", "丝杠", "网具",
                                                 "洗衣粉", "箱装原料", "原料", "药酒",
                                                 "药", "轧铁块"};

    /**
     * Only FILTER_GOODS is read by code in this class; this list and the ones below are plain
     * display data.
     */
    public static final String[] CAR_NAME = {"货车", "大货车", "小货车",
                                             "平板车", "敞车", "高栏车",
                                             "厢式车", "厢车", "罐车",
                                             "半挂车", "挂车", "集装箱车",
                                             "高低板车", "单桥车", "双桥车",
                                             "笼子车", "油罐车", "危险品车",
                                             "前四后八", "前四后四", "后八轮",
                                             "前四后六", "二拖三", "二拖四",
                                             "冷藏车", "保温车", "棉被车",
                                             "半封闭车", "全封闭车", "自卸车",
                                             "爬梯车"};

    /**
     * Lengths run in ascending order with the 米 unit built into each string, so a numeric value
     * needs the suffix stripped first; 13.75米 is the only entry with two decimals.
     */
    public static final String[] CAR_LEN = {"1.8米","2.7米","3.8米",
                                            "4.2米","5米", "6.2米",
                                            "6.8米","7.2米","7.7米",
                                            "8.2米","8.7米","9.6米",
                                            "11.7米","12.5米","13米",
                                            "13.75米","14米","15米",
                                            "16米","17.5米",};

    /**
     * Loads ascend from 5吨 to 40吨 and carry the unit suffix in the same way as CAR_LEN.
     */
    public static final String[] CAR_LOAD = {"5吨","8吨","10吨",
                                             "12吨","15吨","18吨",
                                             "20吨","25吨","30吨",
                                             "35吨","40吨",};

    /**
     * Ordered by distance from today, so index 0 is today and index 2 is two days ahead.
     */
    public static final String[] LOAD_DAY = {"今天","明天","后天",};

    /**
     * Three range labels come first, then one label per hour, so the label for hour h sits at
     * index h + 3, for example 14点 at index 17.
     */
    public static final String[] LOAD_TIME = {"全天(00:00-24:00)",
                                                "上午(06:00-12:00)",
                                                "下午(12:00-18:00)",
                                                "0点","1点","2点",
                                                "3点","4点","5点","6点",
                                                "7点","8点","9点",
                                                "10点", "11点","12点",
                                                "13点", "14点","15点",
                                                "16点", "17点","18点",
                                                "19点", "20点","21点",
                                                "22点", "23点"};

    public static final String[] REMARK = {"价高急走", "价格面议","马上装车",
                                           "货站跟车", "货到付清","装车付一半运费",};
    //@formatter:on

    // Returns the known goods name whose pinyin (tone digits removed) equals the key's, else the key itself.
    public static final String checkGoods(String key){
        // Returns on the first equal pinyin, so a key that sounds like several entries gets the
        // earliest one, even when the key is itself a later entry.
        for (String goods : FILTER_GOODS){
            // replaceAll removes every run of digits anywhere in the string, so readings that
            // differ only by tone number compare equal.
            final String goodsPinYin = StringUtil.toPinyin(goods).replaceAll("\\d+", "");
            final String keyPinYin = StringUtil.toPinyin(key).replaceAll("\\d+", "");
            if(goodsPinYin.equals(keyPinYin)){
                return goods;
            }
        }
        // Reached only when no entry matched, so a miss and an exact hit on the same text give the
        // same result.
        return key;
    }

    // Matches character by character on pinyin without the trailing tone digit; input containing digits is left as is.
    public static String matchGoods(String good){
        // matches() needs the whole input to fit, so this holds when the input has at least one
        // 0-9 digit; because the dot does not cross line terminators, a digit after a line break
        // is not caught. good must be non-null, since matcher(null) throws.
        Pattern pattern = Pattern.compile(".*\\d+.*");
        Matcher matcher = pattern.matcher(good);
        // Input such as 5吨钢材 comes back untouched, before any pinyin lookup.
        if (matcher.matches()){
            return good;
        }
        // The input is converted once, and every candidate is compared against this same array.
        String[] goodPinyinArray = getPinyin(good);
        for (String goods :  FILTER_GOODS){
            String[] goodsPinyinArray = getPinyin(goods);
            // Candidates with a different character count are skipped, so 钢 can never match 钢材
            // here. An empty input gives a zero-length array, and no entry is empty, so "" comes
            // back unchanged.
            if (goodPinyinArray.length == goodsPinyinArray.length){
                boolean result = true;
                for (int i=0;i<goodPinyinArray.length;i++){
                    String goodPinyin = goodPinyinArray[i];
                    String goodsPinyin = goodsPinyinArray[i];
                    // A character with no reading, such as a Latin letter or punctuation, is null
                    // here and rules out the candidate instead of being compared literally.
                    if (goodPinyin == null || goodsPinyin == null){
                        result = false;
                        break;
                    }
                    // Drops the last character of each reading, which in pinyin4j's default output
                    // is the tone number, so mu4 becomes mu. Only the first reading of each
                    // character takes part, so a character with several readings matches only
                    // through its first.
                    result = goodPinyin.substring(0,goodPinyin.length()-1).equals(goodsPinyin.substring(0,goodsPinyin.length()-1));
                    if (!result){
                        break;
                    }
                }
                // result is still true only if every position matched, and the loop ends at the
                // first entry of FILTER_GOODS that passes.
                if (result){
                    good = goods;
                    break;
                }
            }
        }
        // Either the matched entry or the original string.
        return good;
    }

    // First pinyin reading of each character; null where the character has none.
    private static String[] getPinyin(String string){
        // length counts UTF-16 units, so a character outside the Basic Multilingual Plane takes
        // two slots, and each half is looked up on its own.
        int length = string.length();
        String[] pinyinArray = new String[length];
        for (int i =0;i<length;i++){
            char c = string.charAt(i);
            // With the default format, readings come back with a trailing tone digit, and the
            // result is null for a char that is not a Chinese character.
            String[] array = PinyinHelper.toHanyuPinyinStringArray(c);
            // A null or empty result leaves the slot null, which matchGoods treats as a mismatch.
            if (array != null && array.length > 0){
                pinyinArray[i] = array[0];
            }
        }
        return pinyinArray;
    }
}
