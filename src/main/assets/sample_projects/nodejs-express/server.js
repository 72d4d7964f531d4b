const express = require('express');
const app = express();

app.get('/', (req, res) => {
  res.send('你好，这里是 Express 示例！');
});

app.listen(process.env.PORT || 3000);
