/*
 * Adds an email form to the TopTemplate container, with "确定" as the right-hand title button. On
 * that button, non-empty input that passes Utility.isEmail is returned to the caller under the
 * "email" extra with RESULT_OK and the screen closes; otherwise a toast asks the user to correct
 * it.
 */
package com.zenbeno.planet.ui.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.TopTemplate;
import com.zenbeno.planet.util.Toasts;
import com.zenbeno.planet.util.Utility;

public class ChangeEmailActivity extends TopTemplate {

	private EditText edit;

	@Override
	protected void init(LinearLayout container) {
		View view = getLayoutInflater().inflate(
				R.layout.change_email_layout, null);
		container.addView(view, LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		rightTv.setText("确定");
		title.setText("修改邮箱");
		rightTv.setOnClickListener(this);
		edit = (EditText) findViewById(R.id.edit_change_email);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.right_tv:
				String s = edit.getText().toString();
				// The empty check runs first, so isEmail only sees non-empty text.
				if(!"".equals(s)&&checkEmail(s)){
					Intent it = new Intent();
					it.putExtra("email", s);
					this.setResult(RESULT_OK, it);
					finish();
				}else 
					Toasts.makeText(this, "信息填写不正确哦~~");
				break;
			default:
				break;
		}
		// Every click is also passed to TopTemplate's handler, including the confirm button after
		// it has been handled here.
		super.onClick(v);
	}

	public boolean checkEmail(String email){ 
		return Utility.isEmail(email);
	}

}
