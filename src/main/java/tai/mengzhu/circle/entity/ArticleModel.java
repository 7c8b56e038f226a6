/*
 * Defines a serializable record for one article card, holding a title, an image link, a short
 * description and an address for the full text, plus four static builders that each return a fixed
 * list of ten such cards for one topic. Each builder makes a new ArrayList on every call and fills
 * it in display order with literal titles and image links. It turns a folder-and-number path into
 * the url through ArticleAddress.of. No state is shared between calls and no call order is needed.
 * The only difference between topics is which constructor is used, so only the headline list
 * carries a description.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.util.ArticleAddress;

/**
 * All four fields are public and mutable and are set only by the constructors below. Nothing
 * checks them for null or empty values, so readers of a card must cope with whichever fields its
 * constructor left unset.
 */
public class ArticleModel implements Serializable {

    /**
     * 图片链接
     */
    public String img;
    /**
     * 标题
     */
    public String title;
    /**
     * 描述内容
     */
    public String des;

    /**
     * Every list built below fills this with the result of ArticleAddress.of on a relative path,
     * not with a literal link.
     */
    public String url;

    /**
     * Leaves img, title, des and url all null. None of the lists built in this class use it, so
     * any card made this way has to be filled field by field.
     */
    public ArticleModel() {

    }

    /**
     * Sets only title and url, leaving img and des null. None of the four lists below call this
     * form, so no card they return lacks an image link.
     */
    public ArticleModel(String title, String u) {
        this.title = title;
        url = u;
    }

    /**
     * Selected whenever exactly three Strings are passed. Because every parameter is a String, the
     * order title, img, url is the only thing keeping them apart, and des stays null.
     */
    public ArticleModel(String title, String img, String url) {
        this.title = title;
        this.img = img;
        this.url = url;
    }

    /**
     * Used only by getFarmHeadlines. The description comes third, before url; swapping those two
     * arguments still compiles, since all four parameters are Strings.
     */
    public ArticleModel(String title, String img, String des, String url) {
        this.title = title;
        this.img = img;
        this.des = des;
        this.url = url;
    }

    /**
     * Each call builds a new mutable list of ten entries and calls ArticleAddress.of ten times, so
     * callers that edit the list do not affect later calls. Entries are kept in insertion order,
     * and the Nth entry uses file N.txt under 农药大全. Reordering an entry without renumbering its
     * path pairs a title with the wrong text.
     */
    public static List<ArticleModel> getPesticides() {
        List<ArticleModel> dataList = new ArrayList<>();

        // The img link is stored exactly as written. Only the url argument goes through
        // ArticleAddress.of.
        dataList.add(new ArticleModel("农药杀虫剂的种类有哪些 农用杀虫剂哪个效果好", "https://image.maigoo.com/upload/images/20220616/15293749870_640x420.jpg",
                ArticleAddress.of("农药大全/1.txt")));
        // Three arguments pick the (title, img, url) constructor, so des is null on every
        // pesticide card as well. The text after the space in each title is a second question
        // shown as part of the same title string.
        dataList.add(new ArticleModel("农用杀虫剂分类怎么分 常见的人工合成农药杀虫剂有几种",
                "https://image.maigoo.com/upload/images/20220616/16014136814_640x420.jpg", ArticleAddress.of("农药大全/2.txt")));
        dataList.add(new ArticleModel("农用杀虫剂保质期多长 农药杀虫剂过期了还能用吗", "https://image.maigoo.com/upload/images/20220617/10335845268_640x420.jpg",
                ArticleAddress.of("农药大全/3.txt")));
        dataList.add(new ArticleModel("农用杀虫剂残留多久失效 如何去除农药杀虫剂的残留",
                "https://image.maigoo.com/upload/images/20220617/10471525012_640x420.jpg", ArticleAddress.of("农药大全/4.txt")));
        dataList.add(new ArticleModel("农药杀虫剂多久见效 喷了农用杀虫剂却没效果是怎么回事",
                "https://image.maigoo.com/upload/images/20220616/16514160303_640x420.jpg", ArticleAddress.of("农药大全/5.txt")));
        dataList.add(new ArticleModel("农药杀虫剂对身体危害大吗 农药杀虫剂喝了会死吗",
                "https://image.maigoo.com/upload/images/20220616/15461844271_640x420.jpg", ArticleAddress.of("农药大全/6.txt")));
        dataList.add(new ArticleModel("农药杀虫剂使用方法及注意事项 使用农用杀虫剂常见误区有哪些",
                "https://image.maigoo.com/upload/images/20220617/11052051709_640x420.jpg", ArticleAddress.of("农药大全/7.txt")));
        dataList.add(new ArticleModel("好的农用杀虫剂有哪些特点 农药杀虫剂毒力越大越好吗",
                "https://image.maigoo.com/upload/images/20220616/16320570391_640x420.jpg", ArticleAddress.of("农药大全/8.txt")));
        dataList.add(new ArticleModel("好用的农用杀虫剂配方大全 自制农药杀虫剂的原料及配方",
                "https://image.maigoo.com/upload/images/20220616/17292288996_640x420.jpg", ArticleAddress.of("农药大全/9.txt")));
        dataList.add(new ArticleModel("农药杀虫剂作用原理有几种 农用杀虫剂的作用方式有哪些",
                "https://image.maigoo.com/upload/images/20220617/09231164909_640x420.jpg", ArticleAddress.of("农药大全/10.txt")));

        // The caller owns this list; the class keeps no reference to it, so adding, removing or
        // reordering entries changes nothing for the next call.
        return dataList;
    }

    /**
     * Same shape as getPesticides: ten new entries per call, with the Nth one reading 驱虫指南/N.txt
     * through ArticleAddress.of. The 3-argument constructor is used, so des is null on every entry.
     */
    public static List<ArticleModel> getPestGuides() {
        List<ArticleModel> dataList = new ArrayList<>();

        // The image links in this list include their whole query part after the file name, and
        // they are stored unchanged in img. Any code that loads them must pass the string as is
        // rather than rebuild it.
        dataList.add(new ArticleModel("农作物害虫防治：全面指南及实用策略",
                "https://pics2.baidu.com/feed/d439b6003af33a8799f1c5a6898ebe375143b5d4.jpeg@f_auto?token=d9e52bbb4b132dbc247589e448f1ea0a", ArticleAddress.of("驱虫指南/1.txt")));
        dataList.add(new ArticleModel("菜叶虫害防治指南：简单有效的灭虫方法大全",
                "http://copyright.bdstatic.com/vcg/creative/d9e08412c0244625834431515cbf3fa078e6ad9f.jpg@wm_1,k_cGljX2JqaHdhdGVyLmpwZw==",
                ArticleAddress.of("驱虫指南/2.txt")));
        dataList.add(new ArticleModel("农作物病虫害防治全指南：科学用药保高产",
                "https://pics2.baidu.com/feed/d0c8a786c9177f3e3427c5af14e6c2c89f3d563d.jpeg@f_auto?token=a32bce98b08c387e240693448809097f",
                ArticleAddress.of("驱虫指南/3.txt")));
        dataList.add(new ArticleModel("庄稼害虫防治指南：十款高效配方推荐",
                "https://pics4.baidu.com/feed/91ef76c6a7efce1b8980a2a5b2680ed1b58f65fa.png@f_auto?token=3b07faed9802721ba308f2a363a6770a",
                ArticleAddress.of("驱虫指南/4.txt")));
        dataList.add(new ArticleModel("各类害虫防治策略详解：从鳞翅目到地下害虫",
                "https://pics5.baidu.com/feed/3b292df5e0fe9925cdcbe18942d8abd08fb171a0.jpeg@f_auto?token=186682a9c3d65682c94ada4723b03605",
                ArticleAddress.of("驱虫指南/5.txt")));
        dataList.add(new ArticleModel("十大杀虫配方助力农作物丰收",
                "https://pics6.baidu.com/feed/810a19d8bc3eb135d4ea0b18ef8e5ddcfc1f4480.png@f_auto?token=2cc08bdbcb69771073e5930f60ae7f4d",
                ArticleAddress.of("驱虫指南/6.txt")));
        dataList.add(new ArticleModel("粉虱防治全攻略：保障农作物安全的六种有效方法",
                "https://pics3.baidu.com/feed/f11f3a292df5e0fed3eccd799f432eb85fdf7281.png@f_auto?token=366f945caad7bce90af58be002c143cd",
                ArticleAddress.of("驱虫指南/7.txt")));
        dataList.add(new ArticleModel("最新农药配方：有效防治农作物害虫指南",
                "https://pics2.baidu.com/feed/5fdf8db1cb134954d5c2a6d96ad19f48d3094ada.jpeg@f_auto?token=eecbc9392d46f6d1215faaae2839fa5e",
                ArticleAddress.of("驱虫指南/8.txt")));
        dataList.add(new ArticleModel("西瓜虫防治全攻略：3种特效药+5步操作法助你彻底灭虫",
                "https://pics1.baidu.com/feed/8d5494eef01f3a29a894cf6690bc653e5d607c66.jpeg@f_auto?token=fca3f6e85011dcf887e919ff518b3be4",
                ArticleAddress.of("驱虫指南/9.txt")));
        // This title holds full-width Chinese punctuation inside one literal. It is stored as
        // written, with no trimming or other change.
        dataList.add(new ArticleModel("把这些植物种在农作物旁边，不仅防虫，防病，还能增加一笔收入！",
                "https://t12.baidu.com/it/app=25&f=JPEG&fm=173&fmt=auto&u=1732166675%2C3762731262?w=640&h=429&s=88932EDD0EA2F4D4482DCE270300E05E",
                ArticleAddress.of("驱虫指南/10.txt")));

        return dataList;
    }

    /**
     * Same shape as getPesticides: ten entries per call, numbered 1 to 10 under 当季蔬菜. des is null
     * on every entry.
     */
    public static List<ArticleModel> getSeasonalVegetables() {
        List<ArticleModel> dataList = new ArrayList<>();

        // Path numbers run from 1 to 10 in the same order as the dishes. For example, the third
        // card, for cucumber, reads 当季蔬菜/3.txt, so moving an entry means renumbering its path too.
        dataList.add(new ArticleModel("空心菜的功效与作用 空心菜怎么炒好吃",
                "https://image.maigoo.com/upload/images/20210930/13581576980_500x312.jpg", ArticleAddress.of("当季蔬菜/1.txt")));
        dataList.add(new ArticleModel("苦瓜的功效与作用 苦瓜怎么做好吃",
                "https://image.maigoo.com/upload/images/20210809/10454070671_500x312.jpg", ArticleAddress.of("当季蔬菜/2.txt")));
        dataList.add(new ArticleModel("黄瓜的功效与作用 青瓜怎么做好吃",
                "https://image.maigoo.com/upload/images/20210831/14591852892_500x312.jpg", ArticleAddress.of("当季蔬菜/3.txt")));
        dataList.add(new ArticleModel("苋菜的功效与作用 苋菜为什么不能晚上吃",
                "https://image.maigoo.com/upload/images/20180505/14131947870_500x312.jpg", ArticleAddress.of("当季蔬菜/4.txt")));
        dataList.add(new ArticleModel("芹菜的功效与作用禁忌 芹菜怎么做好吃",
                "https://image.maigoo.com/upload/images/20180129/16575794881_500x312.jpg", ArticleAddress.of("当季蔬菜/5.txt")));
        dataList.add(new ArticleModel("西葫芦的功效与作用 西葫芦怎么炒才好吃",
                "https://image.maigoo.com/upload/images/20211018/15485162771_500x312.jpg", ArticleAddress.of("当季蔬菜/6.txt")));
        dataList.add(new ArticleModel("卷心菜是包菜吗 卷心菜的功效作用及食用方法",
                "https://image.maigoo.com/upload/images/20180126/11385097074_500x312.jpg", ArticleAddress.of("当季蔬菜/7.txt")));
        dataList.add(new ArticleModel("蒜苔和蒜苗有什么区别 蒜苔的功效作用及食用方法",
                "https://image.maigoo.com/upload/images/20160630/20211225758_500x312.jpg", ArticleAddress.of("当季蔬菜/8.txt")));
        // The img string here ends with a query parameter. It stays part of the stored link
        // exactly as written, as with the next entry.
        dataList.add(new ArticleModel("秋葵怎么做好吃？秋葵的功效与作用",
                "https://image.maigoo.com/upload/images/20200914/09025073203_500x312.jpg?t=1640138616", ArticleAddress.of("当季蔬菜/9.txt")));
        dataList.add(new ArticleModel("芦笋的功效与作用 芦笋怎么做好吃",
                "https://image.maigoo.com/upload/images/20180124/16431670428_500x312.jpg?t=1640160523", ArticleAddress.of("当季蔬菜/10.txt")));

        return dataList;
    }

    /**
     * This is the only list that fills des, through the 4-argument constructor. Code that shows
     * des must still handle the null it gets from the other three lists. The Nth entry reads
     * 农业头条/N.txt through ArticleAddress.of.
     */
    public static List<ArticleModel> getFarmHeadlines() {
        List<ArticleModel> dataList = new ArrayList<>();

        // The third argument fills des with a short lead paragraph. The full article still comes
        // from the url built from 农业头条/1.txt, so des and the linked text are kept apart.
        dataList.add(new ArticleModel("【果农水果种植】农民种什么水果收益好？农民种植果树致富经",
                "https://img1.baidu.com/it/u=2382498812,3977547925&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800",
                "随着经济的蓬勃发展，人们的生活条件越来愈好，对于水果的需求一天天增大。人们现在希望能够吃到来自各地好吃而且新鲜的水果。现在物流运输发达，水果可以快速销往全国各地甚至世界各地。所以农民种植果树也成为了一条致富的道路。",
                ArticleAddress.of("农业头条/1.txt")));

        dataList.add(new ArticleModel("【地区水果种植】南方北方种什么水果？中国各省种什么水果好？",
                "https://img0.baidu.com/it/u=790902545,3835756722&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500",
                "由于地域辽阔，各个地方的气候和生长环境有着比较大的不同，我国水果种植地区分布虽然广，但是种类分布比较不均匀。很多水果只能适应某种特定的气候环境。所以，我国的南北方水果的种类差异较大，甚至各个省份种植的水果都有所不同。",
                ArticleAddress.of("农业头条/2.txt")));

        dataList.add(new ArticleModel("畜牧业饲养与管理 水产养殖技术 农村养殖什么项目赚钱？",
                "https://img1.baidu.com/it/u=2124785198,3778035197&fm=253&fmt=auto&app=138&f=JPEG?w=350&h=350",
                "畜禽养殖是我国农村许多家庭重要的经济来源，随着农村经济和农民生活水平的高速发展，农民的种植业及饲养业都在不断扩大。伴随人们生活品质的提升，对于生活物质的消费，更加趋向于优质、高质性，家畜养殖亦是如此。",
                ArticleAddress.of("农业头条/3.txt")));

        // This title ends with four spaces inside the quotes, and they are stored in title as is.
        // Any display or equality check sees them unless the caller trims the string.
        dataList.add(new ArticleModel("【无土栽培营养液】无土栽培营养液有哪些 无土栽培营养液配方大全    ",
                "https://img1.baidu.com/it/u=3110840588,821383279&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500",
                "营养液是无土栽培的关键，不同作物要求不同的营养液配方，目前世界上发表的配方很多，但大同小异，因为最初的配方本源于对土壤浸提液的化学成分分析，营养液配方中差别最大的是其中氮和钾的比例，下面我们就一起来看一看无土栽培营养液配方大全吧！",
                ArticleAddress.of("农业头条/4.txt")));

        dataList.add(new ArticleModel("搞懂农村经济，才能玩转乡村振兴！",
                "https://pics3.baidu.com/feed/d0c8a786c9177f3ec2825079a28a97c89e3d56e1.jpeg@f_auto?token=8b8da6f60d3f224849d2705577290c17",
                "家人们，一提到农村发展，好多人脑袋里就俩想法：砸钱修路、招商引资。钱倒是花出去不少，可效果呢？常常是竹篮打水一场空。这是为啥？归根结底，还是没摸清楚农村的\u201C家底\u201D。",
                ArticleAddress.of("农业头条/5.txt")));

        dataList.add(new ArticleModel("我国农村经济发展：现状剖析、挑战应对与未来展望",
                "https://pics7.baidu.com/feed/314e251f95cad1c8e728a23983c37506c83d512d.jpeg@f_auto?token=ce67e412e3554875063e03304004c955",
                "农村经济作为我国国民经济的重要组成部分，在保障国家粮食安全、促进农民增收、维护社会稳定等方面发挥着不可或缺的作用。",
                ArticleAddress.of("农业头条/6.txt")));

        dataList.add(new ArticleModel("农业农村经济运行稳中向好",
                "https://pics7.baidu.com/feed/267f9e2f070828385c83b2b28dc2ef0e4d08f170.jpeg@f_auto?token=10be681a0547e3cac0343d555f5c4a65",
                "1月20日，在安徽省亳州市利辛县纪王场乡孙老家村，农民驾驶自走式高杆喷雾机对小麦进行冬季管理，为夏粮丰收奠定基础。",
                ArticleAddress.of("农业头条/7.txt")));

        dataList.add(new ArticleModel("喊了十几年的振兴农村，农村经济提升了吗？农民的负担减轻了吗？",
                "https://pics0.baidu.com/feed/4034970a304e251f0144d3d35ce5ef1a7e3e53de.jpeg@f_auto?token=3758cbf8921e6fa005bd3386f9ea0f62",
                "农村经济是中国经济的重要组成部分，也是决定国家富强、民族振兴、人民幸福的重要因素。喊了十几年的振兴农村，农村经济提升了吗？农民的负担减轻了吗？这是许多人关心的问题。",
                ArticleAddress.of("农业头条/8.txt")));

        dataList.add(new ArticleModel("实体经济：农村经济发展的基础",
                "https://pics6.baidu.com/feed/060828381f30e9247feca9086e535c0f1d95f727.jpeg@f_auto?token=c6a15feb14046b3ed56cb358f0173dda",
                "我国是世界上名列前茅的农业大国，农村经济在我国经济构成中占有较大的比例。从前农村人多地少，农业基础相对薄弱，多数农业生产全部都以小农经济为主体，农业产业结构过于单一，除了常规的粮食作物以外很少有经济作物的相关产业，这就导致人均收入少。",
                ArticleAddress.of("农业头条/9.txt")));

        // This des is the longest of the ten, and nothing here shortens it. Any length limit on
        // the description is left to the code that displays it.
        dataList.add(new ArticleModel("持续增加农民收入需要大力发展新型农村集体经济",
                "https://img1.baidu.com/it/u=3427738318,2260524181&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=500",
                "农民收入问题始终是\u201C三农\u201D的中心议题，贯穿于农业农村现代化建设的全过程，不同阶段呈现不同特征，面临着不同挑战和矛盾。家庭联产承包责任制初期，农民收入主要来源于土地的分户经营和粮食生产，但随着市场化进程的加快和农村生产力的快速发展，以农业生产经营为主要职业的农民尤其是年迈农民的收入一直难有较大提高，直接影响了我国的粮食安全和农业生产的稳定。",
                ArticleAddress.of("农业头条/10.txt")));

        // As with the other builders, this returns a new list with exactly ten entries, in the
        // order they were added above.
        return dataList;
    }
}
