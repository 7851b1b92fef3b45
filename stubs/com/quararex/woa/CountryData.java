// Stand-in for the woa sign-in SDK (not the real library): the area codes it offers. Each row: name, dialling code, English name, ISO code, pinyin.
package com.quararex.woa;

public final class CountryData {
    public static final String[][] countries = {
            {"中国", "86", "China", "CN", "zhongguo"},
            {"中国香港", "852", "Hong Kong", "HK", "zhongguoxianggang"},
            {"中国澳门", "853", "Macau", "MO", "zhongguoaomen"},
            {"中国台湾", "886", "Taiwan", "TW", "zhongguotaiwan"},
            {"美国", "1", "United States", "US", "meiguo"},
            {"加拿大", "1", "Canada", "CA", "jianada"},
            {"英国", "44", "United Kingdom", "GB", "yingguo"},
            {"法国", "33", "France", "FR", "faguo"},
            {"德国", "49", "Germany", "DE", "deguo"},
            {"日本", "81", "Japan", "JP", "riben"},
            {"韩国", "82", "South Korea", "KR", "hanguo"},
            {"朝鲜", "850", "North Korea", "KP", "chaoxian"},
            {"新加坡", "65", "Singapore", "SG", "xinjiapo"},
            {"马来西亚", "60", "Malaysia", "MY", "malaixiya"},
            {"泰国", "66", "Thailand", "TH", "taiguo"},
            {"越南", "84", "Vietnam", "VN", "yuenan"},
            {"菲律宾", "63", "Philippines", "PH", "feilvbin"},
            {"印度尼西亚", "62", "Indonesia", "ID", "yindunixiya"},
            {"印度", "91", "India", "IN", "yindu"},
            {"澳大利亚", "61", "Australia", "AU", "aodaliya"},
            {"新西兰", "64", "New Zealand", "NZ", "xinxilan"},
            {"俄罗斯", "7", "Russia", "RU", "eluosi"},
            {"卡塔尔", "974", "Qatar", "QA", "kataer"},
            {"阿联酋", "971", "United Arab Emirates", "AE", "alianqiu"},
            {"巴西", "55", "Brazil", "BR", "baxi"},
    };

    private CountryData() {
    }
}
