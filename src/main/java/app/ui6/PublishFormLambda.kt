/*
 * Supplies a fixed set of composable content pieces for a publish form, mostly labels,
 * placeholders and icons, each chosen by an integer index. The companion object builds one
 * instance per index from 0 to 29, and callers invoke an instance inside a composition to emit its
 * content. The index is set at construction and only read by invoke, so an instance holds no
 * changing state and can be reused.
 */
package app.ui6

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.community.ui.ArrowDownIconProvider
import app.community.ui.ArrowIconProvider
import app.community.ui3.CommunityComponents
import app.community.ui2.CommunityUi
import actionicons.CommunityIconsAndScreens
import app.ui6.ChatRenderer
import com.brimevo.core.i18n.Strings

// Composable lambda bodies, one per index
class PublishFormLambda(private val index: Int) {
    /**
     * Each constant wraps its own index, and that number must match a branch in invoke, so
     * renumbering one side without the other shows different content under the same name.
     */
    companion object {
        val VERSION_NAME_LABEL = PublishFormLambda(0)
        val VERSION_CODE_LABEL = PublishFormLambda(1)
        val PACKAGE_NAME_LABEL = PublishFormLambda(2)
        val PACKAGE_NAME_PLACEHOLDER = PublishFormLambda(3)
        val DESCRIPTION_LABEL = PublishFormLambda(4)
        val EXTENSION_ICON = PublishFormLambda(5)
        val DESCRIPTION_PLACEHOLDER = PublishFormLambda(6)
        val TAGS_LABEL = PublishFormLambda(7)
        val TAGS_PLACEHOLDER = PublishFormLambda(8)
        val CLOSE_ICON = PublishFormLambda(9)
        val SECOND_CLOSE_ICON = PublishFormLambda(10)
        val ADD_SCREENSHOT_BUTTON_CONTENT = PublishFormLambda(11)
        val EMAIL_LABEL = PublishFormLambda(12)
        val ARROW_ICON = PublishFormLambda(13)
        val STORE_PUBLISH_MODULE_TITLE = PublishFormLambda(14)
        val WEBSITE_LABEL = PublishFormLambda(15)
        val LANGUAGE_ICON = PublishFormLambda(16)
        val PRIVACY_POLICY_URL_LABEL = PublishFormLambda(17)
        val ARROW_DOWN_ICON = PublishFormLambda(18)
        val ACTIVATION_CODE_PLACEHOLDER = PublishFormLambda(19)
        val FADED_CLOSE_ICON = PublishFormLambda(20)
        val OPTIONAL_BADGE = PublishFormLambda(21)
        val ARROW_BACK_ICON = PublishFormLambda(22)
        val SELECT_TEAM_TITLE = PublishFormLambda(23)
        val SELECT_TEAM_HINT = PublishFormLambda(24)
        val LARGE_GROUPS_ICON = PublishFormLambda(25)
        val NO_TEAM_LABEL = PublishFormLambda(26)
        val MEDIUM_CLOSE_ICON = PublishFormLambda(27)
        val GROUPS_ICON = PublishFormLambda(28)
        val TEAM_LEAD_LABEL = PublishFormLambda(29)
    }
    /**
     * Must be called from a composable context, because it emits Text, Icon or Row nodes straight
     * into the current composition and returns nothing.
     */
    @Composable
    operator fun invoke() {
        // Indices 0 through 28 each have an explicit branch. Every other value falls to the else
        // branch and shows the team lead text: 29 for TEAM_LEAD_LABEL, but also negative numbers
        // or anything above 29.
        when (index) {
            0 -> Text("版本名")
            1 -> Text("版本号")
            2 -> Text("包名 (可选)")
            3 -> Text("com.example.myapp")
            4 -> Text("应用描述 * (支持 Markdown)")
            // The icons here pass null as the content description, so accessibility services get
            // no label for them.
            5 -> Icon(CommunityComponents.extensionIcon, null)
            6 -> Text("描述应用的功能和用途...")
            7 -> Text("标签 (逗号分隔)")
            8 -> Text("工具,效率,开源")
            // Indices 9 and 10 render the same 12dp close icon, so CLOSE_ICON and
            // SECOND_CLOSE_ICON look identical.
            9 -> Icon(CommunityComponents.closeIcon, null, modifier = Modifier.size(12.dp))
            10 -> Icon(CommunityComponents.closeIcon, null, modifier = Modifier.size(12.dp))
            // The screenshot button lays out an 18dp image icon, an 8dp gap and a label in one
            // full-width row with 14dp padding. The icon tint and the text colour read the same
            // value through current, so the two stay matched.
            11 -> { Row(modifier = Modifier.fillMaxWidth().padding(14.dp),
                    horizontalArrangement = g0.h_2.e, verticalAlignment = m1.b_2.B) {
                    Icon(ChatRenderer.imageIcon, null, modifier = Modifier.size(18.dp), tint = x0.j1_2.a.current.a)
                    Spacer(Modifier.width(8.dp)); Text("从相册添加截图", color = x0.j1_2.a.current.a, fontWeight = y2.k_2.v) } }
            12 -> Text("邮箱")
            13 -> Icon(ArrowIconProvider.arrowIcon, null, modifier = Modifier.size(18.dp))
            // Most labels here are literal strings, but this one, index 23 and the else branch
            // read their text from Strings.
            14 -> Text(Strings.storePublishModule)
            15 -> Text("网站")
            16 -> Icon(CommunityIconsAndScreens.languageIcon, null, modifier = Modifier.size(18.dp))
            17 -> Text("隐私政策 URL (可选)")
            18 -> Icon(ArrowDownIconProvider.arrowDown(), null, modifier = Modifier.size(20.dp))
            19 -> Text("输入自定义激活码", fontSize = 13.sp)
            20 -> Icon(CommunityUi.getCloseIcon(), null, modifier = Modifier.size(14.dp), tint = t1.w_2.b(0.6f, x0.j1_2.a.current.w))
            21 -> { Text("可选", modifier = Modifier.padding(horizontal = 6.dp, vertical = 1.dp), color = x0.j1_2.a.current.m, fontSize = 10.sp, style = x0.wa_2.a.current.o) }
            22 -> Icon(ArrowIconProvider.arrowBackIcon, null)
            23 -> Text(Strings.teamSelectTeam)
            24 -> Text("点击选择团队")
            25 -> Icon(CommunityComponents.groupsIcon, null, modifier = Modifier.size(20.dp))
            26 -> Text("不关联团队", color = x0.j1_2.a.current.s)
            27 -> Icon(CommunityUi.getCloseIcon(), null, modifier = Modifier.size(18.dp))
            28 -> Icon(CommunityComponents.groupsIcon, null, modifier = Modifier.size(18.dp))
            else -> Text(Strings.teamLead, fontSize = 11.sp)
        }
    }
}
